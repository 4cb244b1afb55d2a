package com.unity3d.ads.adplayer;

import androidx.activity.result.ActivityResult;

/**
 * Stand-in for Unity Ads' full-screen web view activity (Unity Ads is not served here); its
 * activity-result hook does nothing.
 */
public final class FullScreenWebViewDisplay {
    private FullScreenWebViewDisplay() {
    }

    public static void d(ActivityResult result) {
    }
}
