package com.applovin.impl.mediation;

import android.app.Activity;

/**
 * Stand-in for AppLovin MAX's mediation service (the SDK is not served here), with the members
 * the app's merged code calls; they do nothing.
 */
public class MediationServiceImpl {
    /** Loads an ad through an adapter: no network runs here, so nothing loads. */
    public static void e(MediationServiceImpl service, com.applovin.impl.g4 config, h adapterWrapper, MaxAdapterParametersImpl parameters,
            com.applovin.impl.r4 request, Activity activity) {
    }

    public static void c(MediationServiceImpl service, h adapterWrapper, com.applovin.impl.g4 config, String message) {
    }

    /** listener is the SDK's com.applovin.impl.mediation.ads.a.a, which Java source cannot name (a class "a" in "a"). */
    public static void d(MediationServiceImpl service, com.applovin.impl.t2 ad, h adapterWrapper, Activity activity,
            Object listener) {
    }

    public static void f(MediationServiceImpl service, com.applovin.impl.q2 ad, com.applovin.impl.mediation.ads.a.a_2 listener, String message) {
    }

    public static void g(MediationServiceImpl service, com.applovin.impl.t2 ad, Long delay, com.applovin.mediation.MaxAdListener listener) {
    }

    /** The service's ad listener. */
    public static class b {
        public static void a(b listener, com.applovin.mediation.MaxAd ad) {
        }
    }
}
