package com.ironsource.mediationsdk.ads.nativead.interfaces;

/**
 * Stand-in for IronSource's NativeAdSmashListener (the SDK is not served here): a type the app's
 * merged code passes on.
 */
public interface NativeAdSmashListener {
}
