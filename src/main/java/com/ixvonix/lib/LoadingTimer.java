package com.ixvonix.lib;

import android.os.CountDownTimer;

/**
 * The reward loading dialog's wait for its rewarded ad: each second the countdown shows the
 * seconds left and, once the ad is ready, the dialog shows its watch buttons and the wait ends.
 * When the time runs out the ad is asked for once more (unlock tasks may retry); without one the
 * dialog reports the failure and closes.
 */
public final class LoadingTimer extends CountDownTimer {
    public final RewardLoadingDialog dialog;

    public LoadingTimer(RewardLoadingDialog dialog) {
        super(RewardLoadingDialog.loadingTimeoutMs, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (dialog.tvCountdown != null) {
            dialog.tvCountdown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
        }
        if (RewardLoadingDialog.isRewardReady(dialog, false)) {
            RewardLoadingDialog.showLoadingDone(dialog);
            cancel();
        }
    }

    @Override
    public void onFinish() {
        if (RewardLoadingDialog.isRewardReady(dialog, true)) {
            RewardLoadingDialog.showLoadingDone(dialog);
            return;
        }
        dialog.reportResult(false);
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
