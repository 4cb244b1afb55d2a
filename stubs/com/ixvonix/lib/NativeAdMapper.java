package com.ixvonix.lib;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/**
 * Stand-in for a mediation adapter's native-ad mapper (no ad SDK here): nativeAdCallback is set
 * once the ad has loaded.
 */
public class NativeAdMapper {
    public MediationNativeAdCallback nativeAdCallback;
}
