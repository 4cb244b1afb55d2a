package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Stand-in for AppLovin's image view helper (the SDK is not served here), with the members the app's merged code calls;
 * they do nothing.
 */
public class ImageViewUtils {
    public static void e(String url, com.applovin.impl.sdk.k sdk, ImageView view, Uri uri) {
    }
}
