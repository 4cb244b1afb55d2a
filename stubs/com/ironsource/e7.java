package com.ironsource;

import com.unity3d.ironsourceads.banner.BannerAdView;

/**
 * Stand-in for IronSource's internal class (obfuscated "e7") (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class e7 {
    public static void c(BannerAdView view, e7 host) {
    }
}
