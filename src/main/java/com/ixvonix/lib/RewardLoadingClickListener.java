package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The reward loading dialog's buttons, by code: 0 and 1 remove ads (the VIP offer), 2 close, 3 and
 * 6 watch the ad, 4 unlock all (the VIP offer), 5 use diamonds, 7 use an ad ticket. Watching
 * closes the dialog and has the dialog's HintListener show the rewarded ad, which grants the
 * reward; it only acts once the ad is ready. Diamonds and tickets are only reported (the layouts
 * here have no such buttons shown).
 */
public final class RewardLoadingClickListener implements View.OnClickListener {
    public final RewardLoadingDialog dialog;
    public final int code;

    public RewardLoadingClickListener(RewardLoadingDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = dialog.getActivity();
        switch (code) {
            case 0:
            case 1:
            case 4:
                dialog.reportClick(code == 4 ? "unlock_all" : "remove_ad");
                if (activity != null) {
                    activity.startActivity(ActivityIntents.createPromotionIntent(activity, false, null, null,
                            "reward_loading_dialog"));
                }
                break;
            case 2:
                dialog.reportClick("close");
                dialog.reportResult(false);
                dialog.dismissAllowingStateLoss();
                break;
            case 3:
            case 6:
                if (!RewardLoadingDialog.isRewardReady(dialog, true)) {
                    return;
                }
                dialog.reportClick("watch");
                dialog.reportResult(true);
                dialog.dismissAllowingStateLoss();
                HintListener rewardAd = dialog.rewardAd;
                if (rewardAd != null) {
                    rewardAd.onHintAdResult(false);
                }
                break;
            case 5:
                dialog.reportClick("diamond");
                break;
            default:
                dialog.reportClick("ad_ticket");
                break;
        }
    }
}
