package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's configuration (the SDK is not served here); it carries nothing. */
public interface AppLovinSdkConfiguration {
}
