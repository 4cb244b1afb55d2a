/*
 * Handles a rewarded ad shown to unlock a painting task on the module detail screen. onRewarded
 * sets the shared BooleanHolder. onAdClosed then hides the loading state, prepares the next ad for
 * the unlock placement, and opens the task only if that holder is set, so the reward must arrive
 * before the close for the task to open. Type 0 only sets the analytics scene, whereas other types
 * also log show, finish and close events. Load results are logged only for type 1.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class UnlockRewardCallback extends ActivityIntents {
    public final int type;
    public final ModuleDetailActivity moduleDetailActivity;
    public final Activity activity;
    public final BooleanHolder rewarded;
    public final PaintingTaskBrief paintingTaskBrief;

    /**
     * The BooleanHolder is held by reference, so the value set in onRewarded is the one read in
     * onAdClosed.
     */
    public UnlockRewardCallback(ModuleDetailActivity moduleDetailActivity, Activity activity, BooleanHolder rewarded, PaintingTaskBrief paintingTaskBrief, int i) {
        this.type = i;
        this.moduleDetailActivity = moduleDetailActivity;
        this.activity = activity;
        this.rewarded = rewarded;
        this.paintingTaskBrief = paintingTaskBrief;
    }

    @Override
    public final void onAdClosed() {
        PaintingTaskBrief paintingTaskBrief = this.paintingTaskBrief;
        BooleanHolder rewarded = this.rewarded;
        Activity activity = this.activity;
        ModuleDetailActivity moduleDetailActivity = this.moduleDetailActivity;
        switch (this.type) {
            case 0:
                List list = ModuleDetailActivity.modules;
                // Loading is hidden first, whether or not a reward was earned.
                moduleDetailActivity.showLoading(false);
                // Type 0 reloads through AdTracker, while other types preload through AdManager
                // for the rewarded slot, so the next ad is requested before the task opens.
                AdTracker.reload(activity, "unlock");
                // With value false (the ad was closed without a reward), type 0 does nothing more.
                if (rewarded.value) {
                    ModuleDetailActivity.openTask(moduleDetailActivity, paintingTaskBrief);
                    return;
                }
                return;
            default:
                List list2 = ModuleDetailActivity.modules;
                moduleDetailActivity.showLoading(false);
                List placements = AdManager.placements;
                AdManager.preload("unlock", activity, AdConfig.REWARDED_SLOT);
                if (rewarded.value) {
                    ModuleDetailActivity.openTask(moduleDetailActivity, paintingTaskBrief);
                    Analytics analytics = AnalyticsDefaults.instance;
                    ErrorLogger.logEvent("adType", "admob", "RV_SpecialCard_Close_Rewarded");
                    return;
                }
                Analytics analytics2 = AnalyticsDefaults.instance;
                // Non-zero types record the unrewarded close so it can be told apart from the
                // rewarded one.
                ErrorLogger.logEvent("adType", "admob", "RV_SpecialCard_Close_No_Rewarded");
                return;
        }
    }

    @Override
    public void onLoadFailed(String str) {
        // The failure text is not read; only type 1 logs a request result, and other types ignore
        // load events.
        switch (this.type) {
            case 1:
                Analytics analytics = AnalyticsDefaults.instance;
                Bundle bundle = new Bundle();
                bundle.putString("result", "fail");
                bundle.putString("adType", "admob");
                Analytics.logEvent(bundle, "RV_SpecialCard_Request");
                return;
            default:
                return;
        }
    }

    @Override
    public void onLoaded(Object obj) {
        switch (this.type) {
            case 1:
                Analytics analytics = AnalyticsDefaults.instance;
                Bundle bundle = new Bundle();
                bundle.putString("result", "success");
                bundle.putString("adType", "admob");
                Analytics.logEvent(bundle, "RV_SpecialCard_Request");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRewarded(int i, String str) {
        PaintingTaskBrief paintingTaskBrief = this.paintingTaskBrief;
        BooleanHolder rewarded = this.rewarded;
        switch (this.type) {
            case 0:
                rewarded.value = true;
                paintingTaskBrief.getId();
                return;
            default:
                rewarded.value = true;
                paintingTaskBrief.getId();
                Analytics analytics = AnalyticsDefaults.instance;
                ErrorLogger.logEvent("adType", "admob", "RV_SpecialCard_Finish");
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.type) {
            case 0:
                // Type 0 only sets the scene; other types log the show event first and then set
                // the same scene.
                AnalyticsDefaults.instance.setScene("theme_pic");
                return;
            default:
                Analytics analytics = AnalyticsDefaults.instance;
                Bundle bundle = new Bundle();
                bundle.putString("adType", "admob");
                Analytics.logEvent(bundle, "RV_SpecialCard_Show");
                analytics.setScene("theme_pic");
                return;
        }
    }
}
