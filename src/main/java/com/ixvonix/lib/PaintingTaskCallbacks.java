/*
 * Routes drawing, hint, ad and lifecycle callbacks back into the PaintingTaskActivity it was built
 * with, so one object can be registered for all four listener interfaces. Completion and error
 * events are dropped once the activity is finishing or destroyed. Hint and ad events choose
 * between interstitial and rewarded paths by their boolean argument. Unlock requests open another
 * screen for a result, and the pause and resume hooks do nothing.
 */
package com.ixvonix.lib;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.PaintingTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class PaintingTaskCallbacks implements PaintingTaskListener, HintListener, AdListener2, LifecycleListener2 {
    public final PaintingTaskActivity activity;

    public PaintingTaskCallbacks(PaintingTaskActivity paintingTaskActivity) {
        this.activity = paintingTaskActivity;
    }

    /**
     * Wraps startActivityForResult: it logs the call, drops a null intent without starting
     * anything, and passes the intent to BrandSafetyUtils.detectAdClick before starting the
     * activity with the given request code.
     */
    public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(ComponentActivity componentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        componentActivity.startActivityForResult(intent, requestCode);
    }

    @Override // com.ixvonix.lib.PaintingTaskListener
    public void onComplete() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // Skips all work once the activity is going away, so no view or facility is touched after
        // teardown; onError applies the same guard.
        if (paintingTaskActivity.isFinishing() || paintingTaskActivity.isDestroyed()) {
            return;
        }
        DrawingFacility drawingFacility = paintingTaskActivity.taskDrawingFacility;
        // Proceeds only when a drawing facility exists and reports ready; otherwise the view keeps
        // whatever facility it already had.
        if ((drawingFacility == null || !drawingFacility.isReady()) ? false : true) {
            ScalableView scalableView = paintingTaskActivity.taskView;
            if (scalableView == null) {
                // Each read of taskView is followed by its own check, and an unset view ends the
                // method through Checks.throwUninitialized.
                Checks.throwUninitialized("taskView");
                throw null;
            }
            if (scalableView.ready) {
                // A ready view with no state while the facility is ready is reported with the task
                // id, scale, width and height. The exception is recorded, never thrown, and the
                // facility is still attached below.
                if (scalableView.getState() == null) {
                    String id2 = drawingFacility.task.getId();
                    ScalableView scalableView2 = paintingTaskActivity.taskView;
                    if (scalableView2 == null) {
                        Checks.throwUninitialized("taskView");
                        throw null;
                    }
                    float scale = scalableView2.getScale();
                    ScalableView scalableView3 = paintingTaskActivity.taskView;
                    if (scalableView3 == null) {
                        Checks.throwUninitialized("taskView");
                        throw null;
                    }
                    int sWidth = scalableView3.getSWidth();
                    ScalableView scalableView4 = paintingTaskActivity.taskView;
                    if (scalableView4 == null) {
                        Checks.throwUninitialized("taskView");
                        throw null;
                    }
                    RuntimeException exception = new RuntimeException("PTA ensureTaskDrawingFacilityReady: isReady but getState null id=" + id2 + " scale=" + scale + " sw=" + sWidth + " sh=" + scalableView4.getSHeight());
                    // Reports only when the draw from nextInRange(0, 100) is below 100.
                    if (100 > RandomSource.generator.nextInRange(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                }
            }
            PaintingTaskView paintingTaskView = paintingTaskActivity.taskView;
            if (paintingTaskView == null) {
                Checks.throwUninitialized("taskView");
                throw null;
            }
            // Attaching the facility and then invalidating makes the view redraw with it.
            paintingTaskView.setDrawingFacility(drawingFacility);
            ScalableView scalableView5 = paintingTaskActivity.taskView;
            if (scalableView5 != null) {
                scalableView5.invalidate();
            } else {
                Checks.throwUninitialized("taskView");
                throw null;
            }
        }
    }

    @Override // com.ixvonix.lib.AdListener2
    public void onDrawingVisible() {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        if (CoroutineUtils.isAlive(paintingTaskActivity)) {
            // runOnUiThread moves the work to the main thread whatever thread delivered the
            // callback, and the work is posted only while CoroutineUtils.isAlive accepts the
            // activity.
            paintingTaskActivity.runOnUiThread(new PaintingTaskRunnable(paintingTaskActivity, 6));
        }
    }

    @Override // com.ixvonix.lib.PaintingTaskListener
    public void onError(Throwable e) {
        Checks.checkParameter(e, "e");
        PaintingTaskActivity paintingTaskActivity = this.activity;
        if (paintingTaskActivity.isFinishing() || paintingTaskActivity.isDestroyed()) {
            return;
        }

        int defaultValue = ResourceHolder.DEFAULT_VALUE;
        // The throwable's message is formatted into the resource string and shown as a toast;
        // nothing else reacts to the failure.
        String string = paintingTaskActivity.getString(R.string.toast_message_prepare_drawing_resource_error, e.getMessage());
        Checks.checkExpression(string, "getString(...)");
        ToastHelper.makeToast(paintingTaskActivity, string, 0, 0).show();
    }

    @Override
    public void onAutoFillToggled(boolean interstitial) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // When true, an interstitial is shown if the activity allows it; when false, the hint ad
        // only starts loading.
        if (interstitial) {
            int defaultValue = PaintingTaskActivity.DEFAULT_VALUE;
            paintingTaskActivity.showInterstitialIfAllowed();
            return;
        }
        int defaultValue = PaintingTaskActivity.DEFAULT_VALUE;
        paintingTaskActivity.loadHintAd();
    }

    @Override // com.ixvonix.lib.PaintingTaskListener
    public void onReady() {
        int defaultValue = PaintingTaskActivity.DEFAULT_VALUE;
        // Readiness here saves the work and leaves the screen.
        this.activity.saveAndExit();
    }

    @Override // com.ixvonix.lib.AdListener2
    public void onUnlockAllRequested() {
        PaintingTaskActivity activity = this.activity;
        // Opens the unlock-all screen for a result, which the activity receives under request code
        // 101.
        safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(activity, ActivityIntents.buildIntent(activity, false, null, null, "unlock_all", 56), 101);
    }

    @Override
    public boolean isLocked() {
        // Always reports unlocked.
        return false;
    }

    @Override
    public void onHintAdResult(boolean interstitial) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // Interstitial path: the show attempt is logged first, and nothing is shown if
        // isHintAdAllowed is false. When allowed, a ready interstitial is shown at once under the
        // hint placement. Otherwise the missed show is tracked, and a HintAdAction with the
        // default amount is handed to interstitialController.show.
        if (interstitial) {
            AdEventTracker tracker = AnalyticsDefaults.tracker;
            EventsKt.logEvent("type", "interstitial", "PaintingTaskActivity_Hint_AdShow");
            int amount = DrawingDefaults.amount;
            if (paintingTaskActivity.isHintAdAllowed()) {
                if (PaintingTaskActivity.isInterstitialReady()) {
                    paintingTaskActivity.getAdSession().setPlacement("hint");
                    paintingTaskActivity.showInterstitialAd(amount, HintType.FIXED_HINT, false, "Hint");
                } else {
                    AdEventTracker.track(tracker, AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 30);
                    HintAdAction action = new HintAdAction(paintingTaskActivity, amount, 1);
                    paintingTaskActivity.interstitialController.show(paintingTaskActivity, action);
                }
            }
            return;
        }
        // Rewarded path: it always calls showRewardAd with the default amount and the fixed-hint
        // type, without a readiness check of its own.
        EventsKt.logEvent("type", "rewarded", "PaintingTaskActivity_Hint_AdShow");
        paintingTaskActivity.showRewardAd(DrawingDefaults.amount, false, HintType.FIXED_HINT);
    }

    @Override
    public boolean isHintEnabled(boolean interstitial) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        // Each ad type has its own readiness check: interstitial uses the double-hint check and
        // rewarded uses the hint-reward check.
        if (interstitial) {
            return paintingTaskActivity.isDoubleHintReady();
        }
        return paintingTaskActivity.isHintRewardReady();
    }

    @Override // com.ixvonix.lib.LifecycleListener2
    public void onPause() {
    }

    @Override // com.ixvonix.lib.LifecycleListener2
    public void onResume() {
    }

}
