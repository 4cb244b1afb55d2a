/*
 * Counts down the splash screen in 100 ms ticks and decides when to leave it. Once the grace
 * period of config.value ms has passed, each tick checks whether ads are allowed, promotion is
 * wanted and an ad is ready. A ready ad sets hasNavigated, opens the full-screen ad and stops the
 * timer. If promotion is not wanted, the timer marks itself finished and calls proceedIfReady
 * early; otherwise onFinish does the same when the countdown ends.
 */
package com.ixvonix.lib;

import android.os.CountDownTimer;

import com.norsalix.art.activity.BaseActivity;
import com.norsalix.art.activity.SplashActivity;

import java.util.List;

/**
 * 开屏倒计时定时器：每 100 毫秒检查一次广告是否就绪。
 *
 * 广告就绪则立即展示并取消倒计时；不需要展示时提前结束倒计时。
 *
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;
    public final LongWrapper config;
    public final long durationMs;

    public SplashCountdownTimer(long millis, SplashActivity activity, LongWrapper config) {
        super(millis, 100L);
        this.durationMs = millis;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SplashAnimator animator = activity.splashAnimator;
        long progressPercent = 100 * millisUntilFinished / durationMs;

        // 至少经过 config.value 毫秒后才开始检查
        if (millisUntilFinished <= durationMs - config.value) {
            if (activity.adAllowed && activity.shouldShowPromotion()) {
                boolean adReady = false;
                AdSettings settings = AdConfig.settings;
                String adType = AdSettings.getInstance().getAdType();
                IdRecorder recorder = AdState.recorder;

                // For the max_ins_ad type, readiness comes from the stored interstitial; for any
                // other type, AdCoordinator decides for the ad intent.
                if (adType.equals("max_ins_ad")) {
                    InterstitialHolder ins = AppHelper.continueAd;
                    adReady = ins != null && ins.isReady();
                } else {
                    List<AdCoordinator> handlers = AdCoordinator.handlers;
                    LazyValue3 lazyInstance = BaseActivity.lazyInstance;

                    boolean showable = AdCoordinator.isShowable(activity, ActivityIntents.getAdIntent());
                    if (showable) {
                        adReady = true;
                    }
                }

                if (adReady) {
                    activity.hasNavigated = true;
                    activity.navigateToFullScreenAd();
                    cancel();
                    return;
                }
            }
            // Reached when no ad was opened, and shouldShowPromotion is asked again here.
            if (!activity.shouldShowPromotion()) {
                activity.timerFinished = true;
                activity.proceedIfReady();
                cancel();
            }
        }
    }

    @Override
    public void onFinish() {
        SplashAnimator animator = activity.splashAnimator;
        activity.timerFinished = true;
        activity.proceedIfReady();
    }
}
