package com.ixvonix.lib;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the Vungle mediation adapter's SDK start callback, as the merged code names it (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface InitializationCallback {
    void onInitializeError(AdError error);

    void onInitializeSuccess();
}
