package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of the reward loading dialog's count animation: when it showed an ad ticket being
 * spent (consumeAdTicket), the dialog closes.
 */
public final class DialogAnimatorListener extends AnimatorListenerAdapter {
    public final RewardLoadingDialog dialog;
    public final FlagRef consumeAdTicket;
    public final int kind;

    public DialogAnimatorListener(RewardLoadingDialog dialog, FlagRef consumeAdTicket, int kind) {
        this.dialog = dialog;
        this.consumeAdTicket = consumeAdTicket;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (consumeAdTicket.value && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
