package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal view click handler (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class N6 {
    public static void a(N6 target, android.view.View clicked) {
    }
}
