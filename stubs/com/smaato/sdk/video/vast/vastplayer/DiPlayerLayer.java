package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiRegistry;

/**
 * Stand-in for the Smaato SDK's DiPlayerLayer (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public final class DiPlayerLayer {
    public static void d(DiRegistry registry) {
    }

    public static void t(DiRegistry registry) {
    }

    public static void k(DiRegistry registry) {
    }

    public static void f(DiRegistry registry) {
    }

    public static void w(DiRegistry registry) {
    }

    public static void b(DiRegistry registry) {
    }

    public static void e(DiRegistry registry) {
    }
}
