package com.smaato.sdk.richmedia.widget;

/**
 * Stand-in for the Smaato SDK's ClosableView (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class ClosableView {
    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
