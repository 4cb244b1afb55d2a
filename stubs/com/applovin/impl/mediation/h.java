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
}
