package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class N {
    public static void a(N target) {
    }
}
