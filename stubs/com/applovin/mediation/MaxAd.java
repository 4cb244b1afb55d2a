package com.applovin.mediation;

/**
 * Stand-in for AppLovin MAX's MaxAd (not served here): the ad that a listener is told about.
 */
public interface MaxAd {
    String getAdUnitId();
}
