/*
 * Runs when the observed Room LiveData changes and decides how a tapped task in the list is
 * opened. It first stops observing for the activity, then tries a fixed order of checks. Done
 * tasks show a detail dialog unless they are already processing. Subscribers open Halloween tasks
 * directly, and a set firstPicture flag also opens directly. Subscript 6 opens the weekly purchase
 * page. Premium users unlock living pictures. Tasks that need a living unlock get an unlock
 * dialog. Otherwise an ad ticket or an ad unlock may be used before opening. Each branch returns
 * or ends the method, so this order decides the path.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomLambdaTrackingLiveData;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.List;

/**
 * TaskList 解锁任务观察者
 *
 * 统一处理任务点击后的打开与解锁逻辑：
 * - 已完成任务的详情对话框
 * - Living 图片解锁
 * - 广告券解锁
 * - 看广告解锁
 */
public final class UnlockTaskObserver implements Observer {
    public final RoomLambdaTrackingLiveData liveData;
    public final AppCompatActivity activity;
    public final PaintingTaskBrief task;
    public final TaskListHost host;
    public final TaskListFragment fragment;
    public final boolean firstPicture;

    public UnlockTaskObserver(RoomLambdaTrackingLiveData liveData,
                              AppCompatActivity activity,
                              PaintingTaskBrief task,
                              TaskListHost host,
                              TaskListFragment fragment,
                              boolean firstPicture) {
        this.liveData = liveData;
        this.activity = activity;
        this.task = task;
        this.host = host;
        this.fragment = fragment;
        this.firstPicture = firstPicture;
    }

    @Override
    public void onChanged(Object obj) {
        LiveData observedLiveData = liveData;
        AppCompatActivity currentActivity = activity;
        boolean shouldShowUnlockDialog = firstPicture;
        // Removing the activity's observers makes this a one-shot reaction, so later emissions do
        // not run this logic again for the same tap.
        observedLiveData.removeObservers(currentActivity);
        PaintingTaskBrief currentTask = task;

        if (currentTask.getExecuteStatus() == ExecuteStatus.Done) {
            // 已完成的任务：显示详情对话框
            String taskId = currentTask.getId();
            TaskListFragment hostFragment = host.fragment;
            // If the host fragment is not added, there is nothing to show the dialog on, so the
            // tap is dropped.
            if (!hostFragment.isAdded()) return;
            // A task already in processingIds opens no dialog; at most a debug log line is
            // written, and only when debug logging is enabled.
            if (hostFragment.processingIds.contains(taskId)) {
                List<String> list = TaskListFragment.pendingList;
                String message = ErrorLogger.buildMessage("Task ", taskId, " is in processing.", "msg");
                if ((Boolean) LogConfig.debugEnabled.invoke()) {
                    Log.d("jV", message);
                }
                return;
            } else {
                TaskDetailDialogFragment dialogCreateTaskFragment = AppUtils.createTaskFragment(currentTask, taskId);
                // The detail dialog is made non-cancelable before it is shown.
                dialogCreateTaskFragment.setCancelable(false);
                FragmentManager fragmentManager = hostFragment.getChildFragmentManager();
                Checks.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                dialogCreateTaskFragment.show(fragmentManager, "task_detail_dialog");
                return;
            }
        }

        // Halloween 任务特殊处理
        if (currentTask.isCertainTask("Halloween")) {
            BillingViewModel billingViewModel = fragment.billingViewModel;
            // A null billing view model ends in an exception as an uninitialised property; the
            // same pattern guards each late-set view model and model below.
            if (billingViewModel == null) {
                Checks.throwUndefinedProperty("mBillingViewModel");
                throw null;
            }
            // Non-subscribers fall through to the normal checks below, even for Halloween tasks.
            if (billingViewModel.isSubscribed()) {
                TaskListHost.openTask(host, currentTask);
                return;
            }
        }

        // When firstPicture is true, the task opens with no unlock step.
        if (shouldShowUnlockDialog) {
            TaskListHost.openTask(host, currentTask);
            return;
        }

        // subScript 为 6 的任务：打开订阅购买页
        if (currentTask.getSubScript() == 6) {
            ProcessUtils processInfo = PaintingApplication.processUtils;
            Intent intent = ActivityIntents.createPromotionIntent(
                currentActivity, false, "4.99usd_week", null, "vip"
            );
            startActivityWithSafeDk(fragment, intent);
            return;
        }

        // 检查是否已解锁 Living 图片
        boolean prefsInitialized = Prefs.initialized;
        // This value is read here but used only in the final else, where a task already in the set
        // skips both the ad ticket and the ad path.
        boolean hasLivingInSet = Prefs.getStringSet(currentActivity, "prefTaskIdSetUnlockedLiving").contains(currentTask.getId());

        BillingViewModel billingViewModel = fragment.billingViewModel;
        if (billingViewModel == null) {
            Checks.throwUndefinedProperty("mBillingViewModel");
            throw null;
        }
        LiveData premiumLiveData = billingViewModel.premiumLiveData;
        Boolean currentValue = (Boolean) premiumLiveData.getValue();
        // A premium LiveData with no value yet counts as not premium.
        boolean isPremium_required = currentValue != null ? currentValue : false;

        // For premium users, a living picture's id is saved into the unlocked-living set before
        // opening, so later reads of that set treat it as unlocked.
        if (isPremium_required && currentTask.isLivingPicture()) {
            // 记录为已解锁的 Living 任务
            HashSet unlockedSet = Prefs.getStringSet(currentActivity, "prefTaskIdSetUnlockedLiving");
            unlockedSet.add(currentTask.getId());
            Prefs.putStringSet("prefTaskIdSetUnlockedLiving", unlockedSet);
            TaskListHost.openTask(host, currentTask);
        } else if (ActivityIntents.needsLivingUnlock(currentTask)) {
            String taskId = currentTask.getId();
            TaskListViewModel model = host.fragment.model;
            if (model == null) {
                Checks.throwUndefinedProperty("model");
                throw null;
            }
            IdRecorder recorder = TaskListState.recorder;
            // The id is recorded in the view model's store before the dialog is shown;
            // UnlockCallback codes 0 and 1 are wired to unlock and cancel.
            IdRecorder.record(model.store, taskId);
            UnlockLivingDialogFragment unlockDialog = ActivityIntents.createUnlockDialog(currentTask, "gallery");
            unlockDialog.onUnlock = new UnlockCallback(host, currentTask, 0);
            unlockDialog.onCancel = new UnlockCallback(host, currentTask, 1);
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Checks.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            unlockDialog.show(fragmentManager, "unlockLivingTaskDialog");
        } else {
            if (!hasLivingInSet) {
                AdSlot adSlot = fragment.adSlot;
                // canShow(true) gates both the ticket path and the ad path; when it is false, the
                // task opens directly without either.
                if (adSlot.canShow(true)) {
                    DailyViewModel ticketViewModel = fragment.adTicketViewModel;
                    if (ticketViewModel == null) {
                        Checks.throwUndefinedProperty("adTicketViewModel");
                        throw null;
                    }
                    // 有广告券时直接用券解锁
                    if (ticketViewModel.hasTicket()) {
                        int i = ResourceHolder.count;
                        int use_ad_ticket_toast = R.string.use_ad_ticket_toast;
                        DailyViewModel viewModel = fragment.adTicketViewModel;
                        if (viewModel == null) {
                            Checks.throwUndefinedProperty("adTicketViewModel");
                            throw null;
                        }
                        LiveData ticketLiveData = viewModel.ticketCount;
                        // The toast formats the current ticketCount value into
                        // use_ad_ticket_toast, and this read happens before markUsed and consume
                        // run.
                        String string = fragment.getString(use_ad_ticket_toast, ticketLiveData.getValue());
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        CharSequence text = string;
                        ToastHelper.makeText(currentActivity, text, 1, 0).show();
                        // Ticket path order: mark the task used, consume the ad slot, open the
                        // task, then log UnlockPic_UseAdCoupons.
                        host.markUsed(currentTask);
                        adSlot.consume();
                        TaskListHost.openTask(host, currentTask);

                        Analytics.logEvent(AnalyticsDefaults.instance, "UnlockPic_UseAdCoupons");
                        return;
                    }
                    // 否则看广告解锁
                    Analytics.logEvent(AnalyticsDefaults.instance, "UnlockPic_Ad_ShouldShow");
                    String id = currentTask.getId();
                    TaskListViewModel model = host.fragment.model;
                    if (model == null) {
                        Checks.throwUndefinedProperty("model");
                        throw null;
                    }
                    IdRecorder recorder = TaskListState.recorder;
                    // Ad path: after the should-show event is logged and the id is recorded,
                    // showAdUnlock takes over and the task is not opened here.
                    IdRecorder.record(model.store, id);
                    host.showAdUnlock(currentTask, false);
                    return;
                }
            }
            // Reached when the task is already in the unlocked-living set, or when the ad slot
            // cannot show.
            TaskListHost.openTask(host, currentTask);
        }
    }

    /**
     * 经 SafeDK 检查后启动 Activity；intent 为空时不做任何事。
     */
    public static void startActivityWithSafeDk(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when intent is null; only the ad-click check and the start
        // are skipped.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
