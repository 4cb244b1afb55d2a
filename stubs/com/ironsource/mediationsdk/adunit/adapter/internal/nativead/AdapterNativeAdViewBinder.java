package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

/**
 * Stand-in for the IronSource SDK's AdapterNativeAdViewBinder (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class AdapterNativeAdViewBinder {
}
