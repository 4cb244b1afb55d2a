package com.pubmatic.sdk.webrendering.dsa;

import android.content.Context;

/**
 * Stand-in for the PubMatic SDK's POBDsaHtmlContent (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class POBDsaHtmlContent {
    public interface OnContentListener {
    }

    public static void b(Context context, POBDsaHtmlContent content, OnContentListener listener) {
    }

    public static void c(String html, POBDsaHtmlContent content, OnContentListener listener) {
    }
}
