package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' mediation native-ad callback (no ad SDK here). */
public interface MediationNativeAdCallback {
    void onVideoComplete();
}
