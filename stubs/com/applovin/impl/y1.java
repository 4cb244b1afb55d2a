package com.applovin.impl;

/**
 * Stand-in for the AppLovin SDK's y1 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class y1 {
}
