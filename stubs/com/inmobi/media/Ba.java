package com.inmobi.media;

/**
 * Stand-in for the InMobi SDK's Ba (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class Ba {
}
