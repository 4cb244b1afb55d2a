package com.ironsource;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

/**
 * Stand-in for the IronSource SDK's go (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class go {
    public static void Q(go host, AdapterNativeAdData data, AdapterNativeAdViewBinder binder) {
    }
}
