/*
 * Handles item events from a painting task list for its PaintingTaskFragment, reading and driving
 * the fragment's adapter, views, view models and ad slots directly. A click outside long-click
 * mode on a task whose execute status is not None shows a detail dialog. Any other click runs the
 * open path: tasks already unlocked, and all tasks when the feature flag is off, open at once;
 * subscript 6 starts a promotion screen; other tasks pass an ad gate that opens freely, uses an ad
 * ticket or launches an ad flow. Menu and highlight work happens only in long-click mode, and
 * several events are accepted but ignored.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class TaskListListener implements TaskItemListener {
    /**
     * Fields read from this fragment are initialized late. Reading one before the fragment sets it
     * throws Kotlin's uninitialized-property exception.
     */
    public final PaintingTaskFragment fragment;

    public TaskListListener(PaintingTaskFragment paintingTaskFragment) {
        this.fragment = paintingTaskFragment;
        CalendarUtil.lazy(new LazyInitializer(23));
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onDetach() {
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onTaskDialogResult(int[] location, PaintingTaskBrief task, int index, boolean showImage, Bitmap bitmap, boolean needTransfer) {
        PaintingTaskAdapter paintingTaskAdapter = this.fragment.mPaintingTaskAdapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // Dialog results are ignored unless the adapter is in long-click mode.
        if (!paintingTaskAdapter.longClickEnabled) {
            return;
        }
        FragmentManager fragmentManager = this.fragment.dialogFragmentManager;
        // With a dialog fragment manager, shows the task menu with the fragment's page source and
        // a MenuDismissCallback that refers back to this listener.
        if (fragmentManager != null) {
            MenuDismissCallback callback = new MenuDismissCallback(this);
            LongClickMenuHelper.showTaskMenu(location, task, index, showImage, bitmap, needTransfer, this.fragment.pageSource, callback, fragmentManager, false);
        }
        // Without a manager no menu is shown, so the highlight is cleared here.
        if (this.fragment.dialogFragmentManager == null) {
            updateHighlight(false, null, null);
        }
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onTaskLongPress(PaintingTaskBrief task, Point position) {
        TaskItemListener.super.onTaskLongPress(task, position);
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void updateHighlight(boolean highlight, View longClickView, View headerView) {
        PaintingTaskAdapter paintingTaskAdapter = this.fragment.mPaintingTaskAdapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // Highlighting applies only in long-click mode. The list, the area kept out of the
        // highlight and the container must all be initialized, or the call throws.
        if (!paintingTaskAdapter.longClickEnabled) {
            return;
        }
        RecyclerView recyclerView = this.fragment.mRvPaintingTaskList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        View view = this.fragment.notHighlightArea;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notHighlightArea");
            throw null;
        }
        ViewGroup viewGroup = this.fragment.longClickContainer;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        LongClickMenuHelper.applyHighlight(highlight, longClickView, headerView, recyclerView, view, viewGroup);
        // The fragment's optional onHighlightChanged hook receives the new state after the views
        // are updated.
        HighlightCallback highlightCallback = this.fragment.onHighlightChanged;
        if (highlightCallback != null) {
            highlightCallback.invoke(Boolean.valueOf(highlight));
        }
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onTaskUpdated(PaintingTaskBrief task, boolean canRemove) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Throws if model is not yet initialized. After that, the update is broadcast through
        // ConfigHelper2's static notifyTaskUpdated.
        if (this.fragment.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        ConfigHelper2 configHelper = ConfigHelperHolder.instance;
        ConfigHelper2.notifyTaskUpdated();
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onResume() {
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onTaskRemoved(PaintingTaskBrief taskBrief) {
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onRefresh() {
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onPageChanged() {
    }

    @Override // com.ixvonix.lib.TaskItemListener
    public void onTaskClick(int index, PaintingTaskBrief task) {
        PaintingTaskAdapter paintingTaskAdapter = this.fragment.mPaintingTaskAdapter;
        if (paintingTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // The detail-dialog branch runs when long-click mode is off and the status is not None. In
        // long-click mode, or for a task with status None, the open path in the else branch runs
        // instead.
        if (!paintingTaskAdapter.longClickEnabled && task.getExecuteStatus() != ExecuteStatus.None) {
            if (this.fragment.getActivity() != null) {
                // A task whose id is in processingTaskIds only gets a debug log, so tapping it
                // again while it is processing opens nothing.
                if (this.fragment.processingTaskIds.contains(task.getId())) {
                    String strN = ErrorLogger.concatMessage("Task ", task.getId(), " is in processing.", "msg");
                    if (((Boolean) DebugFlags.debugEnabled.invoke()).booleanValue()) {
                        Log.d("eI", strN);
                    }
                } else if (this.fragment.isAdded()) {
                    TaskDetailDialogFragment taskDetailDialog = AppUtils.createTaskFragment(task, task.getId());
                    // Non-cancelable, so the back button or a touch outside the dialog does not
                    // dismiss it.
                    taskDetailDialog.setCancelable(false);
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    taskDetailDialog.show(childFragmentManager, "task_detail_dialog");
                }
            }
            // This branch logs a click only from the "in progress" tab, with the task id as
            // cardName.
            if (this.fragment.getTabName().equals("in progress")) {
                Analytics analytics = AnalyticsHolder.instance;
                Analytics.logEvent(BundleKt.bundleOf(new Pair[]{new Pair("cardName", task.getId())}), "MyWorks_onClick");
            }
        } else {
            FragmentActivity activityWithStatus = this.fragment.getActivity();
            // The open path needs an AppCompatActivity. Without one nothing opens, but the
            // analytics events below are still logged.
            AppCompatActivity appCompatActivity = activityWithStatus instanceof AppCompatActivity ? (AppCompatActivity) activityWithStatus : null;
            if (appCompatActivity != null) {
                ApiLogger.instance.getClass();
                // With the flag off, every task opens directly with no unlock, promotion or ad
                // checks.
                if (FeatureFlags.enabled) {
                    Intrinsics.checkNotNullParameter(task.getId(), "taskId");
                    this.fragment.getActivity();
                    Iterable iterable = (Iterable) this.fragment.unlockedTasks;
                    // Tasks that were unlocked before open without another unlock step
                    boolean alreadyUnlocked = false;
                    // An empty collection skips the scan. Otherwise the scan stops at the first
                    // unlock record whose id equals the task id.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            if (Intrinsics.areEqual(((UnlockTaskInfo) it.next()).id, task.getId())) {
                                alreadyUnlocked = true;
                                break;
                            }
                        }
                    }
                    if (alreadyUnlocked) {
                        this.fragment.openTask(task);
                    } else if (task.getSubScript() == 6) {
                        AppState appState = PaintingApplication.appState;
                        safedkStartActivity(this.fragment, ActivityIntents.createPromotionIntent(appCompatActivity, false, "4.99usd_week", null, "vip"));
                    } else {
                        AdSlot adSlot = this.fragment.adSlot;
                        // When shouldShowAd(true) returns false, no ad is due and the task opens
                        // right away.
                        if (!adSlot.shouldShowAd(true)) {
                            this.fragment.openTask(task);
                        } else {
                            DailyViewModel dailyViewModel = this.fragment.adTicketViewModel;
                            if (dailyViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                throw null;
                            }
                            // A held ticket takes the place of the ad: a toast shows the ticket
                            // count, the slot is consumed and the task opens.
                            if (dailyViewModel.hasTicket()) {
                                int resourceMarker = AppResourceIds.defaultId;
                                int use_ad_ticket_toast = StringIds.use_ad_ticket_toast;
                                DailyViewModel ticketViewModel = this.fragment.adTicketViewModel;
                                if (ticketViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                                    throw null;
                                }
                                String string = this.fragment.getString(use_ad_ticket_toast, ticketViewModel.ticketCount.get());
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                ToastHelper.makeText(appCompatActivity, string, 1, 0).show();
                                adSlot.consume();
                                this.fragment.openTask(task);
                            } else {
                                String taskId = task.getId();
                                Intrinsics.checkNotNullParameter(taskId, "taskId");
                                TaskListViewModel model = this.fragment.model;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                    throw null;
                                }
                                ConfigHelper2 configHelper = ConfigHelperHolder.instance;
                                // Records the unlock attempt under the model's category before any
                                // ad is loaded.
                                ConfigHelper2.logTaskUnlock(model.category, taskId);
                                // getViewLifecycleOwner throws when there is no view, which the
                                // getView check prevents. The state check rejects only DESTROYED,
                                // the single state below INITIALIZED.
                                if (this.fragment.getView() != null && this.fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                    LoadingView loadingView = this.fragment.loadingAdView;
                                    if (loadingView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("loadingAdView");
                                        throw null;
                                    }
                                    AdSettings adSettings = RemoteConfig.settings;
                                    // The load timeout comes from the remote ad settings and is
                                    // narrowed from long to int for the launcher.
                                    int loadTimeout = (int) AdSettings.getInstance().getLoadTimeout();
                                    AdLoadingAction loadingAction = new AdLoadingAction(13);
                                    boolean isPremium = ((PremiumStatus) this.fragment.premiumState.getValue()).isPremium();
                                    // The launcher gets both ad slots, the loading view, the
                                    // premium flag and a dispatcher that carries this fragment and
                                    // task for the unlocked case.
                                    ActionDispatcher onUnlocked = new ActionDispatcher(15, this.fragment, task);
                                    AdSlot fallbackAdSlot = this.fragment.fallbackAdSlot;
                                    new AdFlowLauncher(appCompatActivity, viewLifecycleOwner, adSlot, fallbackAdSlot, loadingView, loadTimeout, loadingAction, isPremium, onUnlocked).start();
                                }
                            }
                        }
                    }
                } else {
                    this.fragment.openTask(task);
                }
            }
            // The open path always logs a recommend-list click. The source is "inprogress" for
            // that tab and "achieved" for any other tab.
            Analytics analytics = AnalyticsHolder.instance;
            Pair cardName = new Pair("cardName", task.getId());
            String from = this.fragment.getTabName().equals("in progress") ? "inprogress" : "achieved";
            Analytics.logEvent(BundleKt.bundleOf(cardName, new Pair("from", from)), "MyWorks_RecommendList_onClick");
        }
        // Both paths then log Image_onClick with the tab name, except on the achieved tab.
        if (!this.fragment.getTabName().equals("achieved")) {
            Analytics analytics22 = AnalyticsHolder.instance;
            Bundle bundle3 = new Bundle();
            bundle3.putString("from", this.fragment.getTabName());
            Analytics.logEvent(bundle3, "Image_onClick");
        }
    }

    /**
     * Logs the call, then does nothing for a null intent. Otherwise it passes the intent to
     * SafeDK's ad-click detector before the fragment starts the activity.
     */
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
