package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.ResponseInfo;

/** Stand-in for Google Mobile Ads' interstitial (play-services-ads is not served here): no ad is ever loaded. */
public abstract class InterstitialAd {
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
