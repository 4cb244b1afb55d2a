package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;

/**
 * Stand-in for Unity Ads' SDK properties (the SDK is not served here), with the members the app's
 * merged code calls; they do nothing.
 */
public final class SdkProperties {
    public static void b(IUnityAdsInitializationListener listener, String message) {
    }

    public static void c(InitializationListener listener, String message) {
    }
}
