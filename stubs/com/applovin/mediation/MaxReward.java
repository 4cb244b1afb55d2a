package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxReward (not served here): what a watched rewarded ad grants. */
public interface MaxReward {
    int getAmount();

    String getLabel();
}
