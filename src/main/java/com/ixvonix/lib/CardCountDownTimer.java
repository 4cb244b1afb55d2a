/*
 * Runs one of two countdowns, chosen by which constructor built it. The cost-item form waits out
 * its duration and then executes the item with the stored context; an IllegalArgumentException
 * goes to Crashlytics when crash state exists instead of being thrown. The module-screen form
 * checks on each tick for a ready rewarded ad and stops early once one is ready. If time runs out
 * while the screen still waits, it either logs the ad show or reports failure with a toast and an
 * analytics event.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.ModuleDetailActivity;

public final class CardCountDownTimer extends CountDownTimer {

    /**
     * 0 for the cost-item constructor, 1 for the module-screen one; both callbacks treat every
     * value except 0 as the module-screen case, and that choice fixes how target is cast.
     */
    public final int kind;

    public final Object target;

    public final Context context;

    public CardCountDownTimer(ModuleDetailActivity moduleDetailActivity, Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 1;
        this.target = moduleDetailActivity;
        this.context = activity;
    }

    private void ignoreTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        Context context = this.context;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                try {
                    ((CostItem) target).execute(context);
                } catch (IllegalArgumentException e) {
                    if (CrashState.instance != null) {
                        // With draws from 0 up to but not including 100 this test always passes,
                        // so whether an exception is recorded rests on CrashState.instance alone.
                        if (100 > RandomSampler.defaultRandom.nextInt(0, 100)) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
                break;
            default:
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) target;
                if (moduleDetailActivity.waitingForReward) {
                    moduleDetailActivity.setLoading(false);
                    if (AppHelper.isRewardedReady()) {
                        AdTracker.recordShow();
                        Analytics.logEvent(AnalyticsDefaults.analytics, "RewardVideo_SpecialCard_show");
                    } else {
                        int toastDefault = ToastConstants.DEFAULT;
                        ToastHelper.makeText(StringIds.toast_message_unlock_fail, (Activity) context, 0).show();
                        Analytics analytics = AnalyticsDefaults.analytics;
                        EventHelper.logWithParam("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) this.target;
                if (moduleDetailActivity.waitingForReward) {
                    AdInstance adInstance = AppHelper.adInstance;
                    if (adInstance != null ? adInstance.isLoaded() : false) {
                        cancel();
                    }
                }
                // This check runs even when the screen is no longer waiting; a ready rewarded ad
                // logs a show, clears the loading state and stops the timer.
                if (AppHelper.isRewardedReady()) {
                    AdTracker.recordShow();
                    Analytics.logEvent(AnalyticsDefaults.analytics, "RewardVideo_SpecialCard_show");
                    moduleDetailActivity.setLoading(false);
                    cancel();
                }
                break;
        }
    }

    public CardCountDownTimer(long millisInFuture, CostItem costItem, Context context) {
        // The interval equals the duration, so no ticks fall between start and end; kind 0 ignores
        // ticks anyway and acts only in onFinish.
        super(millisInFuture, millisInFuture);
        this.kind = 0;
        this.target = costItem;
        this.context = context;
    }
}
