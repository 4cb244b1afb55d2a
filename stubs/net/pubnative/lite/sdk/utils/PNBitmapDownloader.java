package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

/**
 * Stand-in for Verve HyBid's PNBitmapDownloader (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class PNBitmapDownloader {
    public static void a(PNBitmapDownloader downloader, Bitmap bitmap) {
    }

    public static void b(PNBitmapDownloader downloader, Exception error) {
    }
}
