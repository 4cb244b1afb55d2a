package com.ixvonix.lib;

/**
 * The reward loading dialog's view of the hint ads: isHintEnabled (isAvailable) whether the
 * rewarded (false) or the double-hint (true) ad is ready, onHintAdResult (startLoading) to show
 * it, isLocked whether hints are locked.
 */
public interface HintListener {
    boolean isHintEnabled(boolean interstitial);

    void onHintAdResult(boolean interstitial);

    boolean isLocked();

    /** isHintEnabled under the name the reward loading dialog calls. */
    default boolean isAvailable(boolean interstitial) {
        return isHintEnabled(interstitial);
    }

    /** onHintAdResult under the name the reward loading dialog calls. */
    default void startLoading(boolean interstitial) {
        onHintAdResult(interstitial);
    }
}
