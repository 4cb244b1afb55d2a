package net.pubnative.lite.sdk.views;

/**
 * Stand-in for Verve/PubNative HyBid SDK's closeable container (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class CloseableContainer {
    public interface OnCloseListener {
        void onClose();
    }
}
