/*
 * Adapts two static AppLovinNativeAdImpl helpers to the Function interface. The mode fixed at
 * construction picks which helper apply calls on the stored ad.
 */
package com.ixvonix.lib;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class AppLovinFunctionAdapter implements Function {
    public final int mode;
    public final AppLovinNativeAdImpl ad;

    public AppLovinFunctionAdapter(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.mode = i;
        this.ad = appLovinNativeAdImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 casts the argument to v4 and any other mode casts it to JSONArray, so an argument
        // of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return AppLovinNativeAdImpl.a(this.ad, (com.applovin.impl.v4) obj);
            default:
                return AppLovinNativeAdImpl.x(this.ad, (JSONArray) obj);
        }
    }
}
