package com.amazon.aps.ads.activity;

import android.app.Activity;

/**
 * Stand-in for Amazon Publisher Services' interstitial screen (the SDK is not served here), with
 * the member the app's merged callbacks call; it does nothing.
 */
public class ApsInterstitialActivity extends Activity {
    /** The screen's close step: nothing to close here. */
    public static Object a(ApsInterstitialActivity activity) {
        return null;
    }
}
