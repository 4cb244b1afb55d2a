package com.ixvonix.lib;

/**
 * What a dialog tells the screen that opened it: confirmed, cancelled, asked for a rewarded ad,
 * dismissed. Each does nothing unless overridden.
 */
public interface DialogListener {
    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onRewardAdRequested() {
    }

    default void onDismiss() {
    }

    /** The painting's delete ended; success tells whether it was deleted. */
    default void onDeleteResult(boolean success) {
    }

    /** The dialog asks the screen to open the page it links to (the hints store). */
    default void launchIntent() {
    }

    /** The dialog asks the screen to reset what it shows. */
    default void onReset() {
    }
}
