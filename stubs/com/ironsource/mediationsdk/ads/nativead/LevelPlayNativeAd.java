package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

/**
 * Stand-in for IronSource's LevelPlayNativeAd (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class LevelPlayNativeAd {
    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
    }

    public static void b(LevelPlayNativeAd ad, AdapterNativeAdData data,
            com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder,
            com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info) {
    }
}
