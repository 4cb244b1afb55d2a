package net.pubnative.lite.sdk.rewarded.viewModel;

/**
 * Stand-in for Verve/PubNative HyBid SDK's rewarded view model (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class RewardedViewModel {
    public void closeButtonClicked() {
    }
}
