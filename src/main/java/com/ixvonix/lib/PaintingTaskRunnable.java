/*
 * Runs one of several jobs on a PaintingTaskActivity, chosen by the classId given at construction,
 * so one Runnable type serves every job. Case 0 writes a stuck-screen report at most once a
 * minute, case 1 shows the try-again control after the loading timeout, case 2 shows ad slots, and
 * case 4 measures the task view and starts quote loading. Cases 5 to 8 re-enable a view, show
 * error toasts or hand a deferred ad request back, and the default case settles a hint reward. The
 * jobs read and change state held on the activity, such as lastCheckTime and pendingCount.
 */
package com.ixvonix.lib;

import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PaintingTaskRunnable implements Runnable {
    /**
     * Selects the job in run; 0 to 8 have their own case and any other value takes the hint-reward
     * branch.
     */
    public final int classId;
    public final PaintingTaskActivity activity;

    public PaintingTaskRunnable(PaintingTaskActivity paintingTaskActivity, int i) {
        this.classId = i;
        this.activity = paintingTaskActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.classId;
        final PaintingTaskActivity paintingTaskActivity = this.activity;
        boolean useFallback = true;
        switch (caseId) {
            case 0:
                int defaultValue = PaintingTaskActivity.DEFAULT_VALUE;
                // Each early return here ends the run without touching lastCheckTime, so a skipped
                // check does not push back the next report.
                if (paintingTaskActivity.isDestroyed()) {
                    return;
                }
                if (!paintingTaskActivity.isActivityResumed() || paintingTaskActivity.isFinishing() || paintingTaskActivity.isAdExitPending() || paintingTaskActivity.isAdShowPending() || paintingTaskActivity.isAdBlocked()) {
                    return;
                }
                // An unset paintingViewModel ends the run in an exception instead of a report, as
                // do the later checks of progressBar and paintingViewModel.
                if (paintingTaskActivity.paintingViewModel == null) {
                    Checks.throwUninitialized("paintingViewModel");
                    throw null;
                }
                List fragments = paintingTaskActivity.getSupportFragmentManager().getFragments();
                // Only a DialogFragment that is added and neither being removed nor detached stops
                // the report; other fragments are passed over, and an empty list skips the scan.
                Iterable iterable = (Iterable) fragments;
                // A visible dialog means the screen is not stuck
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if ((next instanceof DialogFragment) && ((Fragment) next).isAdded() && !((DialogFragment) next).isRemoving() && !((DialogFragment) next).isDetached()) {
                            return;
                        }
                    }
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The rate limit lives in lastCheckTime: with lastCheckTime 100000 and
                // elapsedRealtime 150000 the gap is 50000 ms and nothing is logged; at 160000 the
                // gap reaches 60000, the report is built and lastCheckTime becomes 160000.
                if (elapsedRealtime - paintingTaskActivity.lastCheckTime >= 60000) {
                    paintingTaskActivity.lastCheckTime = elapsedRealtime;
                    PaintingTask paintingTask = paintingTaskActivity.paintingTask;
                    DrawingFacility drawingFacility = paintingTaskActivity.taskDrawingFacility;
                    // Missing data is reported rather than failing: no drawing facility gives a
                    // null ready flag, a null task gives a null id and -1 section counts, and a
                    // null progressPercent gives -1.
                    Boolean bool = drawingFacility != null ? Boolean.valueOf(drawingFacility.isReady()) : null;
                    String id = paintingTask != null ? paintingTask.getId() : null;
                    Integer num = paintingTaskActivity.progressPercent;
                    int intValue = num != null ? num.intValue() : -1;
                    ProgressBar progressBar = paintingTaskActivity.progressBar;
                    if (progressBar == null) {
                        Checks.throwUninitialized("progressBar");
                        throw null;
                    }
                    int progress = progressBar.getProgress();
                    ProgressBar progressBar2 = paintingTaskActivity.progressBar;
                    if (progressBar2 == null) {
                        Checks.throwUninitialized("progressBar");
                        throw null;
                    }
                    int max = progressBar2.getMax();
                    int executedSectionCount = paintingTask != null ? paintingTask.getExecutedSectionCount() : -1;
                    int sectionCount = paintingTask != null ? paintingTask.getSectionCount() : -1;
                    boolean saveAndExitPending = paintingTaskActivity.isSaveAndExitPending();
                    boolean taskSaved = paintingTaskActivity.isTaskSaved();
                    int showCount = paintingTaskActivity.getLoadingShowCount();
                    boolean saveInProgress = paintingTaskActivity.isSaveInProgress();
                    boolean isTaskInProgress = paintingTaskActivity.isTaskInProgress();
                    boolean autoPainting = paintingTaskActivity.taskConfig.getAutoPainting();
                    if (paintingTaskActivity.paintingViewModel == null) {
                        Checks.throwUninitialized("paintingViewModel");
                        throw null;
                    }
                    ApiLogger.instance.getClass();
                    boolean adsFlag = FeatureFlags.enabled;
                    // The age is wall-clock milliseconds since activityCreatedAt, unlike the
                    // elapsedRealtime clock used for the rate limit.
                    long currentTimeMillis = System.currentTimeMillis() - paintingTaskActivity.activityCreatedAt;
                    boolean resumed = paintingTaskActivity.isActivityResumed();
                    boolean isFinishing = paintingTaskActivity.isFinishing();
                    // The report is a single line of short key=value fields beginning with the
                    // task id; the two helpers write the first fields and the rest are appended
                    // here in order.
                    StringBuilder start = StringBuilderHelper.start(intValue, "PTA back stuck id=", id, " pg=", " pb=");
                    Strings.append(progress, max, "/", " ex=", start);
                    Strings.append(executedSectionCount, sectionCount, "/", " stc=", start);
                    start.append(saveAndExitPending);
                    start.append(" sav=");
                    start.append(taskSaved);
                    start.append(" shc=");
                    start.append(showCount);
                    start.append(" ml=");
                    start.append(saveInProgress);
                    start.append(" iv=");
                    start.append(isTaskInProgress);
                    start.append(" ap=");
                    start.append(autoPainting);
                    start.append(" bEn=");
                    start.append(false);
                    start.append(" fr=");
                    start.append(bool);
                    start.append(" ads=");
                    start.append(adsFlag);
                    start.append(" ageMs=");
                    start.append(currentTimeMillis);
                    start.append(" rs=");
                    start.append(resumed);
                    start.append(" fin=");
                    start.append(isFinishing);
                    String sb = start.toString();
                    // The same text is logged as a warning and wrapped in a RuntimeException that
                    // is only recorded to Crashlytics and never thrown, so the screen keeps
                    // running.
                    PaintingTaskActivity.logWarning(sb);
                    RuntimeException runtimeException = new RuntimeException(sb);
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.recordException(runtimeException);
                    return;
                }
                return;
            case 1:
                int retryDefaultValue = PaintingTaskActivity.DEFAULT_VALUE;
                // The pending loading timeout is cancelled first, whether or not the try-again
                // control is shown afterwards.
                paintingTaskActivity.cancelLoadingTimeout();
                // Only a resumed screen whose paintingTask is still null gets the control; a
                // loaded task or a paused screen leaves the view as it is.
                if (paintingTaskActivity.isActivityResumed() && paintingTaskActivity.paintingTask == null) {
                    View view = paintingTaskActivity.loadingView;
                    if (view == null) {
                        Checks.throwUninitialized("loadingView");
                        throw null;
                    }
                    // The control is found by its tag string, and a loading view without such a
                    // child is left alone; once it is visible, the view and a RetryClickListener
                    // go to ActivityIntents.postDelayed with 200 ms.
                    View findViewWithTag = view.findViewWithTag(paintingTaskActivity.getString(StringIds.view_tag_try_again));
                    if (findViewWithTag != null) {
                        findViewWithTag.setVisibility(0);
                        ActivityIntents.postDelayed(200L, findViewWithTag, new RetryClickListener(paintingTaskActivity, 0));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int adDefaultValue = PaintingTaskActivity.DEFAULT_VALUE;
                // The native slot is gated by FlagHolder.noAds as well as canShow(false); the
                // interstitial below is checked on its own, so both can be shown in one run.
                if (!FlagHolder.noAds && paintingTaskActivity.nativeAdSlot.canShow(false)) {
                    paintingTaskActivity.nativeAdSlot.show(paintingTaskActivity, null);
                }
                if (paintingTaskActivity.interstitialAdSlot.canShow(false)) {
                    paintingTaskActivity.interstitialAdSlot.show(paintingTaskActivity, null);
                    return;
                }
                return;
            case 3:
                int hintDefaultValue = PaintingTaskActivity.DEFAULT_VALUE;
                paintingTaskActivity.getClass();
                return;
            case 4:
                // getLocationOnScreen fills the array as x then y; only y, the view's top on
                // screen, is kept in pendingCount.
                int[] location = new int[2];
                View view2 = paintingTaskActivity.taskView;
                if (view2 == null) {
                    Checks.throwUninitialized("taskView");
                    throw null;
                }
                view2.getLocationOnScreen(location);
                paintingTaskActivity.pendingCount = location[1];
                // Quote loading is set up only for task type 0; other types stop after the
                // measurement.
                if (paintingTaskActivity.getTaskType() == 0) {
                    ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(paintingTaskActivity);
                    // ViewModelLazy creates the BibleQuoteViewModel on the first getValue and
                    // returns that same instance afterwards, so the three getValue calls below
                    // share one view model.
                    ViewModelLazy viewModelLazy = new ViewModelLazy(ClassRefs.of(BibleQuoteViewModel.class), new ViewModelOwnerSupplier(paintingTaskActivity, 0), viewModelFactoryProvider, new ViewModelOwnerSupplier(paintingTaskActivity, 1));
                    boolean prefsLoaded = Prefs.loaded;
                    BibleQuoteViewModel quoteViewModel = (BibleQuoteViewModel) viewModelLazy.getValue();
                    // The quote is saved under prefBibleQuote and the quoteData observer is
                    // attached before the QuoteLoader coroutine is launched in the view model's
                    // scope, so loaded results reach an observer that is already in place.
                    Prefs.put("prefBibleQuote", BibleQuoteViewModel.getBibleQuote());
                    ((BibleQuoteViewModel) viewModelLazy.getValue()).quoteData.observe(paintingTaskActivity, new ObserverWrapper(13, new IndexedCallback(25)));
                    BibleQuoteViewModel bibleQuoteViewModel = (BibleQuoteViewModel) viewModelLazy.getValue();
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(bibleQuoteViewModel), null, null, new QuoteLoader(bibleQuoteViewModel, null), 3);
                    return;
                }
                return;
            case 5:
                View view3 = paintingTaskActivity.iabView;
                // Re-enables iabView; an unset view ends the run in an exception.
                if (view3 != null) {
                    view3.setEnabled(true);
                    return;
                } else {
                    Checks.throwUninitialized("iabView");
                    throw null;
                }
            case 6:
                // Cases 6 and 7 show the same contour-preparation error toast; only case 7 also
                // sends an error log entry.
                int resourceCount = ResourceHolder.count;
                String string = paintingTaskActivity.getString(StringIds.toast_message_prepare_contour_error);
                ToastHelper.makeText(paintingTaskActivity, string, 0, 0).show();
                return;
            case 7:
                int errorResourceCount = ResourceHolder.count;
                String string2 = paintingTaskActivity.getString(StringIds.toast_message_prepare_contour_error);
                ToastHelper.makeText(paintingTaskActivity, string2, 0, 0).show();
                Analytics analytics = AnalyticsDefaults.analytics;
                ErrorLogger.log("type", "Fail to prepare contour", "ErrorMessage_onCreate");
                return;
            case 8:
                PaintingTaskActivity.handleDeferredAdRequest(paintingTaskActivity);
                return;
            default:
                int breakDefaultValue = PaintingTaskActivity.DEFAULT_VALUE;
                // Reads as (neither hint reward nor double hint ready) or not resumed. Example:
                // hint not ready, double hint ready and resumed gives false, so the reward branch
                // runs; both not ready, or a paused screen, gives the not-ready toast.
                if (!paintingTaskActivity.isHintRewardReady() && !paintingTaskActivity.isDoubleHintReady() || !paintingTaskActivity.isActivityResumed()) {
                    int hintResourceCount = ResourceHolder.count;
                    ToastHelper.makeText(StringIds.toast_message_double_hints_not_ready, paintingTaskActivity, 0).show();
                    // Both branches dismiss any open reward dialog with state loss allowed, so
                    // this works even after the activity's state is saved; a null dialog is
                    // skipped.
                    BaseDialogFragment baseDialogFragment = paintingTaskActivity.getRewardDialog();
                    if (baseDialogFragment != null) {
                        baseDialogFragment.dismissAllowingStateLoss();
                    }
                    paintingTaskActivity.showDoubleHints(true);
                } else {
                    BaseDialogFragment baseDialogFragment2 = paintingTaskActivity.getRewardDialog();
                    if (baseDialogFragment2 != null) {
                        baseDialogFragment2.dismissAllowingStateLoss();
                    }
                    int multiplier = DrawingDefaults.hintMultiplier;
                    // The reward is getRewardCount() times hintMultiplier, so 2 and 3 give 6. The
                    // fallback flag is true only when the hint reward is not ready and
                    // canShowFallbackAd() returns true.
                    paintingTaskActivity.showRewardAd(paintingTaskActivity.getRewardCount() * multiplier, (paintingTaskActivity.isHintRewardReady() || !paintingTaskActivity.canShowFallbackAd()) ? false : useFallback, HintType.BREAK_HINT);
                }
                return;
        }
    }
}
