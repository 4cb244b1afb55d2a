package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK's token listener (the SDK is not served here). */
public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
