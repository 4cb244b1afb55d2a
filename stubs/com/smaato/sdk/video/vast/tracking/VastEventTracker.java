package com.smaato.sdk.video.vast.tracking;

/**
 * Stand-in for Smaato SDK's VAST event tracker (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
import com.smaato.sdk.video.vast.model.Tracking;

public final class VastEventTracker {
    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return false;
    }
}
