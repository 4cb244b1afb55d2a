package com.applovin.impl;

/**
 * Stand-in for an AppLovin SDK internal class (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class v4 {
}
