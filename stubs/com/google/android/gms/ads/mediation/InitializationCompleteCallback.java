package com.google.android.gms.ads.mediation;

/** Stand-in for Google Mobile Ads' mediation initialization callback (the SDK is not served here). */
public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
