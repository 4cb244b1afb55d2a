package com.smaato.sdk.rewarded.view;

/**
 * Stand-in for the Smaato SDK's rewarded ad delegate (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class RewardedAdDelegate {
    public static void n(RewardedAdDelegate delegate) {
    }
}
