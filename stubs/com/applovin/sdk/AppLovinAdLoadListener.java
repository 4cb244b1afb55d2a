package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's ad load listener (the SDK is not served here). */
public interface AppLovinAdLoadListener {
}
