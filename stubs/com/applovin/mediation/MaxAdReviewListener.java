package com.applovin.mediation;

/**
 * Stand-in for the AppLovin SDK's MaxAdReviewListener (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public interface MaxAdReviewListener {
}
