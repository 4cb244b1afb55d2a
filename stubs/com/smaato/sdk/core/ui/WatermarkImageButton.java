package com.smaato.sdk.core.ui;

/**
 * Stand-in for the Smaato SDK's watermark button (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class WatermarkImageButton {
    public static void a(WatermarkImageButton button, android.view.View clicked) {
    }
}
