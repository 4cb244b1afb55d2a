package com.inmobi.media;

/**
 * Stand-in for an InMobi SDK internal (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class Y1 {
    public static void a(Y1 target, T1 state, android.os.Handler handler, Z1 listener, android.webkit.WebView webView) {
    }
}
