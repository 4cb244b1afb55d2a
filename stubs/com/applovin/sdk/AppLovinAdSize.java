package com.applovin.sdk;

/**
 * Stand-in for the AppLovin SDK's ad size (com.applovin:applovin-sdk), which the registry here
 * does not serve. Only the type is used.
 */
public class AppLovinAdSize {
}
