package com.ixvonix.lib;

import android.animation.ValueAnimator;

/**
 * The reward loading dialog's count animation: as it runs, the floating counts move from their
 * values to those values less what is spent (one ad ticket when consumeAdTicket is set, the
 * diamonds when useDiamond is set), and the views show the current numbers.
 */
public final class RewardLoadingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueRef floatingDiamondCount;
    public final ValueRef floatingAdTicketCount;
    public final RewardLoadingDialog dialog;
    public final ValueRef consumeDiamondCount;
    public final ValueRef consumeAdTicketCount;
    public final FlagRef useDiamond;
    public final FlagRef consumeAdTicket;

    public RewardLoadingUpdateListener(ValueRef floatingDiamondCount, ValueRef floatingAdTicketCount,
            RewardLoadingDialog dialog, ValueRef consumeDiamondCount, ValueRef consumeAdTicketCount,
            FlagRef useDiamond, FlagRef consumeAdTicket) {
        this.floatingDiamondCount = floatingDiamondCount;
        this.floatingAdTicketCount = floatingAdTicketCount;
        this.dialog = dialog;
        this.consumeDiamondCount = consumeDiamondCount;
        this.consumeAdTicketCount = consumeAdTicketCount;
        this.useDiamond = useDiamond;
        this.consumeAdTicket = consumeAdTicket;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        if (useDiamond.value && dialog.tvFloatingDiamondCount != null) {
            int shown = floatingDiamondCount.value - Math.round(consumeDiamondCount.value * fraction);
            dialog.tvFloatingDiamondCount.setText(String.valueOf(shown));
        }
        if (consumeAdTicket.value && dialog.tvFloatingAdTicketCount != null) {
            int shown = floatingAdTicketCount.value - Math.round(consumeAdTicketCount.value * fraction);
            dialog.tvFloatingAdTicketCount.setText(String.valueOf(shown));
        }
    }
}
