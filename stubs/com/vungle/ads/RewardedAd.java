package com.vungle.ads;

import android.content.Context;

/**
 * Stand-in for Vungle's rewarded ad (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class RewardedAd {
    public RewardedAd(Context context, String placementId, AdConfig adConfig) {
    }

    public void setAdListener(RewardedAdListener listener) {
    }

    public void setUserId(String userId) {
    }

    public void load(String adMarkup) {
    }
}
