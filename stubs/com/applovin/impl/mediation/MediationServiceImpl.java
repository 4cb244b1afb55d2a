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
}
