package com.smaato.sdk.banner.widget;

/**
 * Stand-in for the Smaato SDK's BannerView (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class BannerView {
    public void removeAllViews() {
    }
}
