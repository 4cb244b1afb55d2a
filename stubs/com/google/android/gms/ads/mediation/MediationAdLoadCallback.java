package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for Google Mobile Ads's mediation load callback (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface MediationAdLoadCallback {
    void onFailure(AdError error);
}
