package com.smaato.sdk.core.webview;

/**
 * Stand-in for the Smaato SDK's BaseWebViewClient (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }
}
