package com.ixvonix.lib;

/**
 * The reward loading dialog's view of the hint ads: isHintEnabled (isAvailable) whether the
 * rewarded (false) or the double-hint (true) ad is ready, onAutoFillToggled (startLoading) to load
 * it, onHintAdResult to show it, isLocked whether hints are locked.
 */
public interface HintListener {
    boolean isHintEnabled(boolean interstitial);

    void onHintAdResult(boolean interstitial);

    boolean isLocked();

    /** isHintEnabled under the name the reward loading dialog calls. */
    default boolean isAvailable(boolean interstitial) {
        return isHintEnabled(interstitial);
    }

    /** Loads the rewarded (false) or the double-hint (true) ad; nothing to load by default. */
    default void onAutoFillToggled(boolean interstitial) {
    }

    /** onAutoFillToggled under the name the reward loading dialog calls: it loads, never shows. */
    default void startLoading(boolean interstitial) {
        onAutoFillToggled(interstitial);
    }

    /** isHintEnabled under the name the hints store's ads declare. */
    default boolean isAdLoaded(boolean useRewarded) {
        return isHintEnabled(useRewarded);
    }

    /** onHintAdResult under the name the hints store's ads declare. */
    default void showAd(boolean useRewarded) {
        onHintAdResult(useRewarded);
    }

    /** isLocked under the name the hints store's ads declare. */
    default boolean isAdShowing() {
        return isLocked();
    }

    /** The ad's hints offer is to be shown (isShow) or hidden; nothing to do by default. */
    default void setHintsVisible(boolean isShow) {
    }

    /** The ad was shown; nothing to do by default. */
    default void onAdShown() {
    }

    /** The ad was clicked; nothing to do by default. */
    default void onAdClicked() {
    }

    /** The ad was closed; nothing to do by default. */
    default void onAdDismissed() {
    }
}
