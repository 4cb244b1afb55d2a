package com.facebook.ads.internal.settings;

/**
 * Stand-in for the Meta Audience Network SDK's settings bundle (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class MultithreadedBundleWrapper {
}
