package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/**
 * Stand-in for Unity Ads' show-operation state (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing.
 */
public class ShowOperationState {
    public static void b(ShowOperationState state, String message) {
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }
}
