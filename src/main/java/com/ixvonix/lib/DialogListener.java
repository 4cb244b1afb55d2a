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
}
