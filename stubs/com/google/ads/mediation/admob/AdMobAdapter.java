package com.google.ads.mediation.admob;

/**
 * Stand-in for Google Mobile Ads's AdMob mediation adapter (the SDK is not served here): the app only names its
 * class as the key of network extras.
 */
public final class AdMobAdapter {
}
