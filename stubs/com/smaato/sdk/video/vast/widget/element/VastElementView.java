package com.smaato.sdk.video.vast.widget.element;

/**
 * Stand-in for Smaato's VastElementView (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class VastElementView {
    public static void g(VastElementView view, String url) {
    }
}
