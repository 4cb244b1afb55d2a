package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

/**
 * Stand-in for the AppLovin SDK's l2 (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class l2 {
    public static void B(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
    }
}
