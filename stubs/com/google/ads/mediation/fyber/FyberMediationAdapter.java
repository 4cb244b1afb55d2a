package com.google.ads.mediation.fyber;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Stand-in for the Fyber mediation adapter of Google Mobile Ads (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class FyberMediationAdapter {
    /** The interstitial listener the adapter reports to. */
    public MediationInterstitialListener e;
}
