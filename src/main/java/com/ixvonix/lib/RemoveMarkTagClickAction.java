package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

/**
 * The remove-watermark dialog's choices: kind 0 watches a rewarded ad (the dialog's listener asks
 * for it), kind 1 opens the VIP store. Either closes the dialog.
 */
public final class RemoveMarkTagClickAction implements Callback1 {
    public final RemoveMarkDialogFragment owner;
    public final int kind;

    public RemoveMarkTagClickAction(RemoveMarkDialogFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        if (kind == 0) {
            Analytics.logEvent("WaterMark_WatchVideo_onClick");
            if (owner.watchVideoView != null) {
                owner.watchVideoView.onRewardAdRequested();
            }
        } else {
            Analytics.logEvent("WaterMark_BecomeVip_onClick");
            FragmentActivity activity = owner.getActivity();
            if (activity != null) {
                activity.startActivity(ActivityIntents.createPromotionIntent(activity, false, null, null, "remove_watermark"));
            }
        }
        owner.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
