package com.unity3d.ads;

/**
 * Stand-in for Unity Ads's IUnityAdsLoadListener (the SDK is not served here): a type
 * the app's merged code passes on.
 */
public interface IUnityAdsLoadListener {
}
