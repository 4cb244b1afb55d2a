package com.applovin.mediation;

/** Stand-in for AppLovin MAX's revenue listener (the SDK is not served here). */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
