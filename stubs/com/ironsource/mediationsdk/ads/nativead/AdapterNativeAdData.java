package com.ironsource.mediationsdk.ads.nativead;

/**
 * Stand-in for the IronSource SDK's AdapterNativeAdData (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class AdapterNativeAdData {
}
