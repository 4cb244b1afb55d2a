package com.vungle.ads.internal.ui.view;

/** Stand-in for Vungle's web view API (the SDK is not served here): the MRAID delegate type the app's merged code passes on. */
public interface WebViewAPI {
    interface MraidDelegate {
    }
}
