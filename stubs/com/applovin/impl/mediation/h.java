package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

/**
 * Stand-in for AppLovin MAX's mediation adapter wrapper (obfuscated "h"; the SDK is not served
 * here), with the members the app's merged code calls; they do nothing.
 */
public class h {
    /** Signal collection on the adapter: no adapter runs here, so nothing is collected. */
    public static void p(h wrapper, MaxSignalProvider provider, MaxAdapterSignalCollectionParameters parameters, Activity activity,
            com.applovin.impl.r4 request, com.applovin.impl.g4 config) {
    }

    public static void g(h wrapper, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters,
            com.applovin.mediation.MaxAdFormat format, Activity activity) {
    }

    public static void o(h wrapper, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener listener,
            com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters parameters, Activity activity) {
    }

    public static void q(h wrapper, com.applovin.impl.q2 ad, Runnable action) {
    }

    public static void r(h wrapper, String message, Runnable action) {
    }
}
