package com.applovin.impl.sdk;

/**
 * Stand-in for an AppLovin SDK internal class (the SDK core) (the SDK is not served here), with the members the app's merged code
 * calls; they leave the insets as they are.
 */
public class k {
}
