package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

/**
 * Stand-in for Unity Ads's UnityAdsImplementation (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class UnityAdsImplementation {
    public static void c(IUnityAdsLoadListener listener, String placementId) {
    }
}
