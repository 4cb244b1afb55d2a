/*
 * Runs one deferred action picked by an integer kind, using two untyped objects whose real types
 * depend on that kind. Most kinds only cast the pair and pass it to a static method in an ad,
 * analytics or tasks library. The rest carry app logic: settling a TaskCompletionSource, sending
 * logged app events, handling an EditText, loading a painting preview with Glide, animating the
 * reward notice, and opening the next painting. Objects of the wrong type for a kind surface as a
 * ClassCastException inside run, not at construction.
 */
package com.ixvonix.lib;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.view.MultipleTextViewGroup;
import com.norsalix.art.view.RewardNotifyView;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.util.Intents;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class DispatchRunnable4 implements Runnable {

    /**
     * Selects the branch in run: 0 to 28 each have their own case, and any other value falls to
     * the default branch that opens a painting.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Stores the pair without checks; callers must pass objects in the order and of the types that
     * the chosen case casts them to.
     */
    public DispatchRunnable4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Read for every kind but used only by case 24 to send events.
        AppEventLogger logger = AppEventLogger.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // This and the other one-line cases forward the pair, with the casts shown, to the
                // library's static method and do nothing else.
                com.inmobi.media.H5.a((com.inmobi.media.H5) first, (com.inmobi.media.j8) second);
                break;
            case 1:
                HyBidAdvertisingId.b((HyBidAdvertisingId) first, (HyBidAdvertisingId.Listener) second);
                break;
            case 2:
                HyBidEndCardView.b((HyBidEndCardView) first, (CloseButtonListener) second);
                break;
            case 3:
                TaskCompletionSource<Object> taskCompletionSource = (TaskCompletionSource) second;
                TaskResultProvider taskResultProvider = (TaskResultProvider) first;
                try {
                    // Calls getResult on this thread and completes the task with its value, or
                    // with the Exception it throws, so an Exception fails the task instead of
                    // escaping run; return here has the same effect as break.
                    taskCompletionSource.setResult(taskResultProvider.getResult());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 4:
                ImageLoader.b((String) first, (SuspendFunction) second);
                break;
            case 5:
                ImageLoader.a((String) first, (Callback1) second);
                break;
            case 6:
                AppEventSender appEventSender = (AppEventSender) first;
                com.facebook.appevents.c appEvents = (com.facebook.appevents.c) second;
                // Skipped entirely when ErrorReporter.isCrashing reports AppEventSender; any
                // Throwable inside, including a failed parameter check, goes to
                // ErrorReporter.handleThrowable instead of propagating.
                if (!ErrorReporter.isCrashing(AppEventSender.class)) {
                    try {
                        Checks.checkParameter(appEventSender, "this$0");
                        // Hands over a new ArrayList copied from the sender's events, so the
                        // handler works on a snapshot rather than on the live list.
                        appEventSender.handleEvents(new ArrayList<>(appEventSender.events), appEvents);
                    } catch (Throwable th) {
                        ErrorReporter.handleThrowable(AppEventSender.class, th);
                    }
                }
                break;
            case 7:
                InMobiBanner.a((InMobiBanner) first, (BannerListener) second);
                break;
            case 8:
                InMobiSdk.c((SdkInitializationListener) first, (String) second);
                break;
            case 9:
                IntentLauncher.a((IntentLauncher) first, (Intent) second);
                break;
            case 10:
                Intents.a((Context) first, (Intent) second);
                break;
            case 11:
                // The latch is passed along with the runnable; this branch neither counts it down
                // nor waits on it itself.
                CountDownLatch countDownLatch = (CountDownLatch) second;
                IronSourceThreadManager.b((Runnable) first, countDownLatch);
                break;
            case 12:
                JobParameters jobParameters = (JobParameters) second;
                int schedulerState = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) first).jobFinished(jobParameters, false);
                break;
            case 13:
                com.inmobi.media.K8.a((com.inmobi.media.Y7) first, (com.inmobi.media.b8) second);
                break;
            case 14:
                LevelPlayNativeAd.e((LevelPlayNativeAd) first, (IronSourceError) second);
                break;
            case 15:
                LinkHandler.a((LinkHandler) first, (List) second);
                break;
            case 16:
                com.inmobi.media.M0.a((com.inmobi.media.M0) first, (ApplicationExitInfo) second);
                break;
            case 17:
                com.inmobi.media.M5.a((com.inmobi.media.M5) first, (com.inmobi.media.P1) second);
                break;
            case 18:
                MRAIDNativeFeatureProvider.b((MRAIDNativeFeatureProvider) first, (String) second);
                break;
            case 19:
                MaxFullscreenAdImpl.b.f((MaxFullscreenAdImpl.b) first, (com.applovin.impl.t2) second);
                break;
            case 20:
                MediationServiceImpl.b.a((MediationServiceImpl.b) first, (MaxAd) second);
                break;
            case 21:
                View view = (View) first;
                EditTextFocusHandler editTextFocusHandler = (EditTextFocusHandler) second;
                // Same guard pattern as case 6: skipped while ErrorReporter reports
                // EditTextFocusHandler as crashing, and any Throwable goes to handleThrowable.
                if (!ErrorReporter.isCrashing(EditTextFocusHandler.class)) {
                    try {
                        Checks.checkParameter(view, "$view");
                        Checks.checkParameter(editTextFocusHandler, "this$0");
                        // Only EditText views are passed on; any other view is ignored without
                        // error.
                        if (view instanceof EditText) {
                            editTextFocusHandler.handleEditText(view);
                        }
                    } catch (Throwable th) {
                        ErrorReporter.handleThrowable(EditTextFocusHandler.class, th);
                    }
                }
                break;
            case 22:
                PaintingViewHolder paintingViewHolder = (PaintingViewHolder) first;
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) second;
                // The uri comes from getPreview(false, true) and is checked before the image view
                // is touched.
                String preview = paintingTaskBrief.getPreview(false, true);
                Checks.checkParameter(preview, "uri");
                AppCompatImageView appCompatImageView = paintingViewHolder.imageView;
                // With no image view bound nothing happens, not even the loading indicator.
                if (appCompatImageView != null) {
                    ItemLoadingView itemLoadingView = paintingViewHolder.loadingView;
                    if (itemLoadingView != null) {
                        // 0 is View.VISIBLE: the loading indicator is shown before the request
                        // starts, and the listener built with this holder receives the load
                        // outcome.
                        itemLoadingView.setVisibility(0);
                    }
                    Context context = appCompatImageView.getContext();
                    // Glide is asked for the image only when ContextUtils.isContextValid accepts
                    // the view's context; the image is center-cropped into the view.
                    if (ContextUtils.isContextValid(context)) {
                        ((RequestBuilder) Glide.with(appCompatImageView.getContext()).load(preview).centerCrop()).addListener(new ImageLoadListener(paintingViewHolder, 6)).into(appCompatImageView);
                    }
                }
                break;
            case 23:
                MultipleTextViewGroup.bindTexts((MultipleTextViewGroup) first, (List) second);
                break;
            case 24:
                String applicationId = (String) first;
                com.facebook.appevents.f event = (com.facebook.appevents.f) second;
                if (!ErrorReporter.isCrashing(AppEventsDispatcher.class)) {
                    try {
                        Checks.checkParameter(applicationId, "$applicationId");
                        Checks.checkParameter(event, "$event");
                        // The single event is wrapped in a one-element list and sent under
                        // CUSTOM_APP_EVENTS for the given application id.
                        List events = CoroutineBuilders.listOf(event);
                        if (!ErrorReporter.isCrashing(AppEventLogger.class)) {
                            try {
                                // Failures in sending are handled under AppEventLogger by this
                                // inner catch; failures in the parameter checks or list building
                                // fall to the outer one under AppEventsDispatcher.
                                logger.sendEvents(AppEventType.CUSTOM_APP_EVENTS, applicationId, events);
                            } catch (Throwable th) {
                                ErrorReporter.handleThrowable(AppEventLogger.class, th);
                            }
                        }
                    } catch (Throwable th2) {
                        ErrorReporter.handleThrowable(AppEventsDispatcher.class, th2);
                    }
                }
                break;
            case 25:
                com.inmobi.media.P6.a((com.inmobi.media.N1) first, (com.inmobi.media.P6) second);
                break;
            case 26:
                PNBitmapDownloader.a((PNBitmapDownloader) first, (Bitmap) second);
                break;
            case 27:
                PNBitmapDownloader.b((PNBitmapDownloader) first, (Exception) second);
                break;
            case 28:
                int duration = PaintingTaskActivity.ANIMATION_DURATION;
                View sourceView = (View) first;
                int width = sourceView.getWidth();
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) second;
                // A source view with zero width cancels the flight: the notice is hidden (8 is
                // View.GONE), rewardAnimating is cleared and the hint reward count is refreshed at
                // once.
                if (width == 0) {
                    View hiddenView = paintingTaskActivity.rewardNotifyView;
                    if (hiddenView == null) {
                        // rewardNotifyView is checked at every read; throwUninitialized reports
                        // the unset field and the throw null keeps the branch from going on.
                        Checks.throwUninitialized("rewardNotifyView");
                        throw null;
                    }
                    hiddenView.setVisibility(8);
                    paintingTaskActivity.rewardAnimating = false;
                    paintingTaskActivity.updateHintRewardCount();
                    break;
                } else {
                    // Centers use integer halving before the float position is added: a source 201
                    // wide at x 100 gives 201 / 2 = 100, so a center x of 200.
                    float sourceCenterX = (sourceView.getWidth() / 2) + sourceView.getX();
                    float sourceCenterY = (sourceView.getHeight() / 2) + sourceView.getY();
                    View view4 = paintingTaskActivity.rewardNotifyView;
                    if (view4 == null) {
                        Checks.throwUninitialized("rewardNotifyView");
                        throw null;
                    }
                    float halfWidth = view4.getWidth() / 2;
                    View view5 = paintingTaskActivity.rewardNotifyView;
                    if (view5 == null) {
                        Checks.throwUninitialized("rewardNotifyView");
                        throw null;
                    }
                    float x = view5.getX();
                    View view6 = paintingTaskActivity.rewardNotifyView;
                    if (view6 == null) {
                        Checks.throwUninitialized("rewardNotifyView");
                        throw null;
                    }
                    float targetCenterX = halfWidth + x;
                    View view7 = paintingTaskActivity.rewardNotifyView;
                    if (view7 == null) {
                        Checks.throwUninitialized("rewardNotifyView");
                        throw null;
                    }
                    // The height is read through view7 and the y through view6, both the same
                    // rewardNotifyView field read moments apart.
                    float targetCenterY = (view7.getHeight() / 2) + view6.getY();
                    // Translating the notice by these deltas moves its center onto the source
                    // view's center: with the source center at x 200 and a notice 100 wide at x
                    // 500 (center 550), deltaX is -350.
                    float deltaX = sourceCenterX - targetCenterX;
                    float deltaY = sourceCenterY - targetCenterY;
                    View view8 = paintingTaskActivity.rewardNotifyView;
                    if (view8 == null) {
                        Checks.throwUninitialized("rewardNotifyView");
                        throw null;
                    }
                    // A notice with zero width would make the scale divide by zero, so it ends the
                    // flight the same way as a zero-width source.
                    if (view8.getWidth() == 0) {
                        View view9 = paintingTaskActivity.rewardNotifyView;
                        if (view9 == null) {
                            Checks.throwUninitialized("rewardNotifyView");
                            throw null;
                        }
                        view9.setVisibility(8);
                        paintingTaskActivity.rewardAnimating = false;
                        paintingTaskActivity.updateHintRewardCount();
                        break;
                    } else {
                        float sourceWidth = sourceView.getWidth();
                        View view9 = paintingTaskActivity.rewardNotifyView;
                        if (view9 == null) {
                            Checks.throwUninitialized("rewardNotifyView");
                            throw null;
                        }
                        // Scaling the notice by the width ratio makes it match the source's width
                        // at the end: a 200-wide source and a 100-wide notice give 2.
                        float scale = sourceWidth / view9.getWidth();
                        RewardNotifyView rewardNotifyView = paintingTaskActivity.rewardNotifyView;
                        if (rewardNotifyView == null) {
                            Checks.throwUninitialized("rewardNotifyView");
                            throw null;
                        }
                        // Fades the notice to fully transparent while it moves and scales, once,
                        // over 500 ms at a constant rate; RewardAnimationListener is attached
                        // before start.
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rewardNotifyView, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, deltaX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, deltaY), PropertyValuesHolder.ofFloat(View.SCALE_X, scale), PropertyValuesHolder.ofFloat(View.SCALE_Y, scale));
                        animator.setRepeatCount(0);
                        animator.setDuration(500L);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.addListener(new RewardAnimationListener(paintingTaskActivity));
                        animator.start();
                        break;
                    }
                }
            // Reached by any kind outside 0 to 28.
            default:
                int defaultDuration = PaintingTaskActivity.ANIMATION_DURATION;
                PaintingTaskActivity paintingTaskActivity2 = (PaintingTaskActivity) first;
                String taskId = (String) second;
                // Task type 0 opens the next painting with situation 0; every other type uses situation 1.
                if (paintingTaskActivity2.getTaskType(taskId) == 0) {
                    paintingTaskActivity2.openPainting(0, taskId);
                } else {
                    paintingTaskActivity2.openPainting(1, taskId);
                }
                // The current screen finishes after the next painting is opened.
                paintingTaskActivity2.finish();
                break;
        }
    }
}
