package com.smaato.sdk.core.browser;

/**
 * Stand-in for the Smaato SDK's BrowserView (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public interface BrowserView {
    void closeBrowser();
}
