package com.facebook.ads.internal.dynamicloading;

/**
 * Stand-in for the Meta Audience Network SDK's dynamic loader (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface DynamicLoader {
}
