package com.unity3d.ads;

/** Stand-in for Unity Ads' initialization listener (the SDK is not served here). */
public interface IUnityAdsInitializationListener {
}
