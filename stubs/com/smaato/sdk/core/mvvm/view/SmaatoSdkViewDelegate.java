package com.smaato.sdk.core.mvvm.view;

/**
 * Stand-in for the Smaato SDK's view delegate (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class SmaatoSdkViewDelegate {
    public static void b(SmaatoSdkViewDelegate delegate, android.view.View clicked) {
    }
}
