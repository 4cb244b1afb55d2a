package com.inmobi.ads;

import com.ixvonix.lib.BannerListener;

/**
 * Stand-in for InMobi's InMobiBanner (the SDK is not served here), with
 * the members the app's merged code calls; they do nothing.
 */
public class InMobiBanner {
    public static void a(InMobiBanner banner, BannerListener listener) {
    }
}
