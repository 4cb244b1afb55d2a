package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxAd (not served here): the ad that a listener is told about.
 */
public interface MaxAd {
    String getAdUnitId();

    /** The impression's revenue in US dollars; none here. */
    default double getRevenue() {
        return 0.0;
    }

    /** The network that served the ad; none here. */
    default String getNetworkName() {
        return null;
    }
}
