package com.amazon.aps.ads;

/**
 * Stand-in for Amazon APS's ad controller listener (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class ApsAdController$apsAdListenerInternal$1 {
    public static Object a(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object b(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object c(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object d(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object f(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object g(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object h(ApsAdController controller, ApsAd ad) {
        return kotlin.Unit.INSTANCE;
    }
}
