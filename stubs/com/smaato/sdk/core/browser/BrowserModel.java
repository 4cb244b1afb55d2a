package com.smaato.sdk.core.browser;

/**
 * Stand-in for the Smaato SDK's BrowserModel (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class BrowserModel {
    public interface Callback {
        void onRenderProcessGone();
    }
}
