package com.google.android.gms.ads.rewarded;

/** Stand-in for the Google Mobile Ads reward item (no ad SDK here); it carries nothing. */
public interface RewardItem {

    /** The number of reward units. */
    int getAmount();

    /** The reward's type name. */
    String getType();
}
