package com.unity3d.ads;

/** Stand-in for Unity Ads' entry class (the SDK is not served here), with the nested type the app's merged code names. */
public final class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
