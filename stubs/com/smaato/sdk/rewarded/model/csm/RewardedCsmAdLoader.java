package com.smaato.sdk.rewarded.model.csm;

/**
 * Stand-in for the Smaato SDK's rewarded CSM ad loader (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class RewardedCsmAdLoader {
    public void loadAd() {
    }
}
