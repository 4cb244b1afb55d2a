/*
 * One listener type covers ad events and download events; kind and the runtime type of owner
 * decide which role applies. For ads, onAdFailed reports the ad format as shown, and non-zero
 * kinds also log click and reward events tagged with the owner string. The download callbacks log
 * progress, success and failure only while ResultUtils.debugEnabled returns true. Success also
 * finishes owner as a PrecacheRequest, so the download role needs that owner type.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.core.os.BundleKt;

public final class PaintingDownloadListener implements AdEventListener, AdCallback {
    // 0: owner is a callback run when an ad is shown; otherwise owner is a String logged with ad events
    public final int kind;
    /**
     * A millisecond timestamp, passed to trackAdType for ad events and subtracted from the current
     * time on download success.
     */
    public final long startTime;
    public final Object owner;

    public PaintingDownloadListener(int kind, long startTime, Object owner) {
        this.kind = kind;
        this.startTime = startTime;
        this.owner = owner;
    }

    /**
     * Fixes kind to 0, so owner is the banner callback run on ad display.
     */
    public PaintingDownloadListener(BannerListener bannerListenerInvoke, long startTime) {
        kind = 0;
        this.owner = bannerListenerInvoke;
        this.startTime = startTime;
    }

    private void onStateChanged(int i) {
    }

    private void noOp() {
    }

    @Override
    public void onAdFailed(int i) {
        long start = startTime;
        switch (kind) {
            case 0: {
                BannerListener bannerListenerInvoke = (BannerListener) owner;
                // i selects the ad format: 0 is tracked as rewarded, 1 as interstitial, and any
                // other value does nothing. A null callback is skipped, and the callback runs
                // before tracking.
                if (i == 0) {
                    if (bannerListenerInvoke != null) {
                        bannerListenerInvoke.invoke();
                    }
                    Analytics analytics = AnalyticsDefaults.analytics;
                    Analytics.trackAdType(start, "rewarded");
                    analytics.reportRewarded("unlock");
                    break;
                }
                if (i == 1) {
                    if (bannerListenerInvoke != null) {
                        bannerListenerInvoke.invoke();
                    }
                    Analytics analytics = AnalyticsDefaults.analytics;
                    Analytics.trackAdType(start, "interstitial");
                    analytics.reportInterstitial("unlock");
                }
                break;
            }
            default: {
                String str = (String) owner;
                if (i == 0) {
                    Analytics analytics = AnalyticsDefaults.analytics;
                    Analytics.trackAdType(start, "rewarded");
                    // The rewarded case goes through logEventWithDefaults. The interstitial case
                    // below calls logEvent directly with a from=gallery bundle.
                    Analytics.logEventWithDefaults(analytics, AdEventCode.AD_EVENT_CODE_DISPLAYED, false, "category_pic", str,
                            null, 18);
                    break;
                }
                if (i == 1) {
                    Analytics analytics = AnalyticsDefaults.analytics;
                    Analytics.trackAdType(start, "interstitial");
                    Analytics.logEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, false, "category_pic", str,
                            BundleKt.bundleOf(new kotlin.Pair("from", "gallery")));
                }
                break;
            }
        }
    }

    @Override
    public void onAdClicked(int i) {
        // kind 0 ignores clicks. Other kinds log a click for format 0 or 1 with the owner string,
        // each passing its own trailing int.
        switch (kind) {
            case 0:
                break;
            default: {
                String str = (String) owner;
                if (i == 0) {
                    Analytics.logEventWithDefaults(AnalyticsDefaults.analytics, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, str,
                            null, 22);
                }
                if (i == 1) {
                    Analytics.logEventWithDefaults(AnalyticsDefaults.analytics, AdEventCode.AD_EVENT_CODE_CLICKED, false, null, str,
                            null, 20);
                }
                break;
            }
        }
    }

    @Override
    public void onAdReward() {
        // Rewards are logged only for non-zero kinds, with no ad format attached.
        switch (kind) {
            case 0:
                break;
            default:
                Analytics.logEventWithDefaults(AnalyticsDefaults.analytics, AdEventCode.AD_EVENT_CODE_REWARD, false, null,
                        (String) owner, null, 22);
                break;
        }
    }

    @Override
    public void onDownloadSuccess(String taskId) {
        // finish runs after the logging and casts owner to PrecacheRequest, so any other owner
        // throws ClassCastException at the end of this call.
        Checks.checkNotNullParameter(taskId, "taskId");

        // Elapsed milliseconds since startTime: a start of 1000 and a current time of 3500 give
        // 2500.
        long duration = System.currentTimeMillis() - startTime;
        PrecacheCompanion logger = PrecacheRequest.companion;
        String str = "onDownloadSuccess " + taskId + ", duration = " + duration;
        Checks.checkNotNullParameter(str, "msg");
        // The flag is read afresh on every callback, and the Boolean cast throws if the supplier
        // returns another type.
        Object debug = ResultUtils.debugEnabled.invoke();
        if (((Boolean) debug).booleanValue()) {
            Log.d("PaintingTaskResource", str);
        }
        ((PrecacheRequest) owner).finish();
    }

    @Override
    public void onDownloadFailed(String taskId, String errorMsg, Exception exception) {
        Checks.checkNotNullParameter(errorMsg, "errorMsg");
        PrecacheCompanion logger = PrecacheRequest.companion;
        // With no exception, string concatenation writes the message part as the text null.
        String message = exception != null ? exception.getMessage() : null;
        String str = "onDownloadFailed " + taskId + " " + errorMsg + " " + message;
        Checks.checkNotNullParameter(str, "msg");
        Object debug = ResultUtils.debugEnabled.invoke();
        if (((Boolean) debug).booleanValue()) {
            Log.d("PaintingTaskResource", str);
        }
    }

    @Override
    public void onDownloading(int progress, String taskId) {
        PrecacheCompanion logger = PrecacheRequest.companion;
        String str = "onDownloading " + taskId + " " + progress;
        Checks.checkNotNullParameter(str, "msg");
        Object debug = ResultUtils.debugEnabled.invoke();
        if (((Boolean) debug).booleanValue()) {
            Log.d("PaintingTaskResource", str);
        }
    }
}
