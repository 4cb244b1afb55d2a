package com.inmobi.media;

/**
 * Stand-in for the InMobi SDK's yd (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class yd {
}
