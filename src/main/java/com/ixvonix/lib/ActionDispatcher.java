/*
 * Runs many unrelated callbacks through one entry point: a switch on kind selects the behaviour,
 * and target and argument supply the objects that behaviour needs. The branches fall into a few
 * groups. Some run inserts on a given SQLiteConnection. Some react to Resource or LiveData results
 * by updating fragment views and adapters. Some handle clicks. Some count PagedList contents on a
 * background scheduler and deliver the result on the main thread. Case 3 builds a new
 * ActionDispatcher with kind 4, so one branch can register another. The creator must pair each
 * kind with matching target and argument types, because invoke casts them without checking.
 */
package com.ixvonix.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;

/**
 * Single callback class whose behaviour is selected by {@code kind}; {@code target} and
 * {@code argument} carry the values captured for that behaviour.
 */
public final class ActionDispatcher implements Callback1 {
    /**
     * Selects the branch in invoke. Cases 0 to 28 each have their own branch, and any other value
     * falls to the default branch, which expects a SearchActivity target.
     */
    public final int kind;
    /**
     * The object the selected branch acts on, such as a DAO, fragment, activity or view. It is
     * cast to the type that branch expects.
     */
    public final Object target;
    /**
     * A second captured value whose type also depends on kind, such as a list of rows, a task
     * brief, a view or a string. In case 23 it may be null.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged. Every per-kind cast happens later, when invoke runs.
     */
    public ActionDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Casts input, target and argument for the current kind and runs that branch. Side-effect
     * branches return Unit.INSTANCE. Single-row insert branches return whatever insertAndReturnId
     * returns. A mismatched kind and type pairing fails with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object input) {
        // Shared by case 15, case 21 and the default branch, which all receive an Integer result
        // code as input.
        Integer intValue;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 10 to 12, 14, 16, 19, 27 and 28 expect to be called with an open
                // connection. They insert the captured row or rows through the target's insert
                // adapter on that connection.
                SQLiteConnection connection = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection, "_connection");
                ((AchievementDao) target).insertAdapter.insert(connection, (Iterable) (List) argument);
                return unit;
            case 1:
                SQLiteConnection connection_2 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection_2, "_connection");
                // Single-row insert. The value from insertAndReturnId is passed straight back to
                // the caller of invoke.
                return ((AchievementDao) target).insertAdapter.insertAndReturnId(connection_2, (AchievementInfo) argument);
            case 2:
                SQLiteConnection connection3 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection3, "_connection");
                return ((BadgeInfoDao) target).insertAdapter.insertAndReturnId(connection3, (BadgeInfo) argument);
            case 3:
                Resource resource = (Resource) input;
                // Branches on the status ordinal. Ordinal 0 handles the loaded data and hides the
                // loading view. Ordinal 1 hides the loading view. Ordinal 2 shows the loading
                // view. Any other ordinal throws.
                int ordinal = resource.status.ordinal();
                BadgeFragment badgeFragment = (BadgeFragment) target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new com.facebook.bolts.h();
                        }
                        View view = badgeFragment.loadingView;
                        if (view == null) {
                            // throwUninitialized is expected to throw, so the following throw null
                            // only ends the branch for the compiler.
                            Checks.throwUninitialized("loadingView");
                            throw null;
                        }
                        view.setVisibility(0);
                    } else {
                        View view2 = badgeFragment.loadingView;
                        if (view2 == null) {
                            Checks.throwUninitialized("loadingView");
                            throw null;
                        }
                        view2.setVisibility(8);
                    }
                } else {
                    // When the loaded badge is null, no observer is registered, but the loading
                    // view is still hidden.
                    Badge badge = (Badge) resource.data;
                    if (badge != null) {
                        ApplicationHolder applicationHolder = ApplicationHolder.INSTANCE;
                        LiveData badgeInfoData = ApplicationHolder.getBadgeInfo((String) argument);
                        LifecycleOwner viewLifecycleOwner = badgeFragment.getViewLifecycleOwner();
                        // Chains to kind 4. The badge becomes the target and the fragment the
                        // argument, so each emission of the badge-info LiveData re-evaluates which
                        // tasks are enabled.
                        ActionDispatcher badgeInfoCallback = new ActionDispatcher(4, badge, badgeFragment);
                        // Observing with the view lifecycle owner ties the observer to the
                        // fragment's view rather than to the fragment itself.
                        badgeInfoData.observe(viewLifecycleOwner, new ObserverWrapper(2, badgeInfoCallback));
                    }
                    View view3 = badgeFragment.loadingView;
                    if (view3 == null) {
                        Checks.throwUninitialized("loadingView");
                        throw null;
                    }
                    view3.setVisibility(8);
                }
                return unit;
            case 4:
                // Disables every task of the badge that is not opened or not listed in the badge info
                BadgeInfo badgeInfo = (BadgeInfo) input;
                // With a null BadgeInfo this list stays empty, so contains is false for every task
                // and every task in the resource list is disabled.
                ArrayList arrayList = new ArrayList();
                if (badgeInfo != null) {
                    arrayList.addAll(badgeInfo.getTaskIds());
                    arrayList.addAll(badgeInfo.getExtraTaskIds());
                }
                Badge badge2 = (Badge) target;
                List resList = badge2.getResList();
                Iterator it = resList.iterator();
                while (it.hasNext()) {
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
                    if (!paintingTaskBrief.isOpened() || !arrayList.contains(paintingTaskBrief.getId())) {
                        // The loop only ever disables. A task disabled by an earlier emission is
                        // not re-enabled here even if a later BadgeInfo lists it.
                        paintingTaskBrief.setEnable(false);
                    }
                }
                BadgeFragment badgeFragment2 = (BadgeFragment) argument;
                BadgeTaskAdapter taskAdapter = badgeFragment2.adapter;
                if (taskAdapter != null) {
                    // The adapter receives the same list objects that were just modified in place.
                    taskAdapter.setTasks(badge2.getResList());
                    return unit;
                }
                Checks.throwUninitialized("adapter");
                throw null;
            case 5:
                // Only a true result removes the coupon from the shared coupon list and refreshes
                // the holder. A false result leaves both unchanged.
                if (((Boolean) input).booleanValue()) {
                    VipCouponList.Companion.getVipCouponList().remove((VipCoupon) target);
                    CouponListHolder holder = (CouponListHolder) argument;
                    holder.refresh();
                }
                return unit;
            case 6:
                View view4 = (View) input;
                Checks.checkParameterNotNull(view4, "it");
                View view5 = (View) target;
                // getSystemService can return null, so the copy step is guarded below.
                ClipboardManager clipboardManager = (ClipboardManager) view5.getContext().getSystemService("clipboard");
                TaskState taskState = (TaskState) argument;
                // Copies the current text of the task state's coupon view as plain text with an
                // empty label.
                ClipData newPlainText = ClipData.newPlainText("", ((AppCompatTextView) taskState.couponCodeView).getText());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                // The confirmation toast is shown even when the clipboard manager was null and
                // nothing was copied.
                ResourceHolder.makeText(view4.getContext(), "Copied successfully").show();
                return unit;
            case 7:
                PagedList pagedList = (PagedList) input;
                ((TaskStore) target).getClass();
                // Kinds 7, 17 and 26 share one pattern. They wrap a callable over the paged list
                // in a single, run it on the background scheduler, and deliver the result to the
                // captured observer on the main scheduler.
                PagedListCallable pagedListCallable = new PagedListCallable(pagedList, 0);
                ObservableSingle single = new SingleWrapper(pagedListCallable, 0).subscribeOn(SchedulerProvider.background);
                Scheduler mainScheduler = MainScheduler.main();
                MultiCallback finishedCountObserver = (MultiCallback) argument;
                try {
                    single.subscribe(new DelayedSingleObserver(finishedCountObserver, mainScheduler));
                    return unit;
                } catch (NullPointerException e3) {
                    // A NullPointerException from subscribe is rethrown as is. Any other throwable
                    // is passed through ErrorLogger.wrapError with the message "subscribeActual
                    // failed" and the result is thrown.
                    throw e3;
                } catch (Throwable th) {
                    throw ErrorLogger.wrapError(th, "subscribeActual failed", th);
                }
            case 8:
                View view6 = (View) input;
                Checks.checkParameterNotNull(view6, "it");
                Analytics analytics = AnalyticsDefaults.analytics;
                // The click is logged before branching, so both the selected and unselected paths
                // produce this event.
                Analytics.logSimpleEvent(analytics, "Discover_Exhibition_RewardInfor_onClick");
                if (view6.isSelected()) {
                    // When the view is selected, a DelayedViewAction is posted on it after 1000 ms
                    // and the reward dialog is shown in the fragment's child fragment manager.
                    view6.postDelayed(new DelayedViewAction(view6, 1), 1000L);
                    BaseDialogFragment rewardDialog = new DiscoverExhibitionRewardDialog();
                    DiscoverFragment discoverFragment = (DiscoverFragment) argument;
                    FragmentManager childFragmentManager = discoverFragment.getChildFragmentManager();
                    Checks.checkValueNotNull(childFragmentManager, "getChildFragmentManager(...)");
                    rewardDialog.show(childFragmentManager, "DiscoverExhibitionRewardDialog");
                } else {
                    boolean prefsReady = Prefs.initialized;
                    String rewardDate = Prefs.getString("prefGetExhibitionRewardDate");
                    // The reward was already collected today
                    if (Checks.areEqual(rewardDate, AppUtils.formatDateOrDefault(3, 0L, ""))) {
                        int toastMode = ResourceHolder.mode;
                        FrameLayout frameLayout = (FrameLayout) target;
                        Context context = frameLayout.getContext();
                        Checks.checkValueNotNull(context, "getContext(...)");
                        ToastHelper.make(context, "Received", 0, 0).show();
                    } else {
                        int toastMode2 = ResourceHolder.mode;
                        Context context2 = ((FrameLayout) target).getContext();
                        Checks.checkValueNotNull(context2, "getContext(...)");
                        ToastHelper.make(context2, "Complete Pictures To Win Prizes", 0, 0).show();
                    }
                }
                return unit;
            case 9:
                EventItem eventItem = (EventItem) ((Resource) input).data;
                if (eventItem != null) {
                    EventPageController recommendView = (EventPageController) target;
                    // Any type other than CARD, including BADGE, is labelled "puzzle" for the
                    // click listener and the analytics bundle.
                    String str = eventItem.getType() == EventType.CARD.getType() ? "card" : "puzzle";
                    if (eventItem.getType() == EventType.CARD.getType()) {
                        // The background image views are optional and silently skipped when null,
                        // unlike the preview image and container views, which throw if
                        // uninitialized.
                        AppCompatImageView ivEventBg = recommendView.ivEventBg;
                        if (ivEventBg != null) {
                            ivEventBg.setImageResource(DrawableIds.bg_event_card);
                        }
                    } else {
                        AppCompatImageView ivEventBg2 = recommendView.ivEventBg;
                        if (ivEventBg2 != null) {
                            ivEventBg2.setImageResource(DrawableIds.bg_event_puzzle);
                        }
                    }
                    TextView tvEventName = recommendView.tvEventName;
                    if (tvEventName != null) {
                        tvEventName.setText(eventItem.getName());
                    }
                    FragmentActivity activity = (FragmentActivity) argument;
                    // The banner is loaded only while the activity is still alive, so a late
                    // Resource after the activity is finishing does not start a Glide request.
                    if (CoroutineUtils.isAlive(activity)) {
                        RequestBuilder<Drawable> load = Glide.with(activity).load(eventItem.getBanner());
                        AppCompatImageView appCompatImageView = recommendView.recommendPreviewIV;
                        if (appCompatImageView != null) {
                            load.into(appCompatImageView);
                        } else {
                            Checks.throwUninitialized("recommendPreviewIV");
                            throw null;
                        }
                    }
                    int type = eventItem.getType();
                    if (type == EventType.CARD.getType()) {
                        // The shown-event hooks run only when the view has an event callback set.
                        // The ConfigHelper2 call is static, so the fetched config field is not
                        // otherwise used.
                        if (recommendView.eventCallback != null) {
                            String id = eventItem.getId();
                            Checks.checkParameterNotNull(id, "key");
                            ConfigHelper2 configHelper2 = ViewModelHolder.config;
                            ConfigHelper2.onCardEventShown(id);
                        }
                    } else if (type == EventType.PUZZLE.getType()) {
                        if (recommendView.eventCallback != null) {
                            String id2 = eventItem.getId();
                            Checks.checkParameterNotNull(id2, "key");
                            ConfigHelper2 configHelper22 = ViewModelHolder.config;
                            ConfigHelper2.onPuzzleEventShown(id2);
                        }
                    } else if (type == EventType.BADGE.getType()) {
                        if (recommendView.eventCallback != null) {
                            String id3 = eventItem.getId();
                            Checks.checkParameterNotNull(id3, "key");
                            ConfigHelper2 configHelper23 = ViewModelHolder.config;
                            ConfigHelper2.onBadgeEventShown(id3);
                        }
                    }
                    View view7 = recommendView.clRecommendEventContainer;
                    if (view7 == null) {
                        Checks.throwUninitialized("clRecommendEventContainer");
                        throw null;
                    }
                    // The click listener captures the event and its label, so each new Resource
                    // replaces the listener with one bound to the latest event.
                    view7.setOnClickListener(new ActionClickListener2(recommendView, eventItem, str, 2));
                    Analytics analytics2 = AnalyticsDefaults.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("eventKey", eventItem.getId());
                    bundle.putString("from", "recommend");
                    bundle.putString("type", str);
                    // Logged once per non-null event Resource, with the event id, a fixed
                    // "recommend" source and the card or puzzle label.
                    Analytics.logBundleEvent(bundle, "EventPage_Event_onCreate");
                }
                return unit;
            case 10:
                SQLiteConnection connection4 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection4, "_connection");
                ((ExecuteDao) target).insertAdapter.insert(connection4, (Iterable) (List) argument);
                return unit;
            case 11:
                SQLiteConnection connection5 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection5, "_connection");
                ((GiftDao) target).insertAdapter.insert(connection5, (Iterable) (List) argument);
                return unit;
            case 12:
                SQLiteConnection connection6 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection6, "_connection");
                return ((GiftDao) target).insertAdapter.insertAndReturnId(connection6, (Gift) argument);
            case 13:
                boolean booleanValue = ((Boolean) input).booleanValue();
                int storeDefault = HalloweenPromotionStoreActivity.DEFAULT_VALUE;
                HalloweenPromotionStoreActivity halloweenPromotionStoreActivity = (HalloweenPromotionStoreActivity) target;
                // Reading the lazy value creates the billing view model on first use.
                BillingViewModel billingViewModel = (BillingViewModel) halloweenPromotionStoreActivity.purchaseLazy.getValue();
                boolean showPromotion = halloweenPromotionStoreActivity.shouldShowPromotionFlag;
                String str2 = (String) argument;
                billingViewModel.getClass();
                // Forwards the captured store key, the boolean input and the activity's promotion
                // flag. Input order is key, flag from input, then promotion flag.
                BillingViewModel.onStoreChanged(str2, booleanValue, showPromotion);
                return unit;
            case 14:
                SQLiteConnection connection7 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection7, "_connection");
                return ((IabDao) target).insertAdapter.insertAndReturnId(connection7, (IabInfo) argument);
            case 15:
                intValue = (Integer) input;
                PaintingTaskFragment paintingTaskFragment = (PaintingTaskFragment) target;
                // Result code -1 leaves the launcher alone. Otherwise, while the launcher is
                // pending, code 0 sets resultType 5 and any other code sets 6. The task is opened
                // in every case.
                if (((ActivityLauncher) paintingTaskFragment.activityLauncher.getValue()).isPending() && intValue.intValue() != -1) {
                    ((ActivityLauncher) paintingTaskFragment.activityLauncher.getValue()).resultType = intValue.intValue() == 0 ? 5 : 6;
                }
                paintingTaskFragment.openTask((PaintingTaskBrief) argument);
                return unit;
            case 16:
                SQLiteConnection connection8 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection8, "_connection");
                LruCache2 lruCache2 = ((LuckyFlopCountInfoDao) target).insertAdapter;
                LuckyFlopCountInfo luckyFlopCountInfo = (LuckyFlopCountInfo) argument;
                // In SQLite, INSERT OR IGNORE skips rows that violate a uniqueness constraint
                // instead of failing. nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a
                // new row id for unsaved entities.
                SQLiteStatement statement = connection8.prepare("INSERT OR IGNORE INTO `lucky_flop_count_info` (`id`,`user_id`,`flipped_count`,`date`) VALUES (nullif(?, 0),?,?,?)");
                try {
                    // This kind binds and steps the statement itself rather than calling an
                    // insert-adapter method, and it returns Unit rather than the new row id.
                    lruCache2.bind(statement, luckyFlopCountInfo);
                    statement.step();
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } finally {
                        // On failure the statement is closed with the throwable attached, and the
                        // throwable propagates.
                        Closeables.closeFinally(statement, th4);
                    }
                }
                // On success the statement is closed with no pending throwable. Each path closes
                // it exactly once.
                Closeables.closeFinally(statement, null);
                return unit;
            case 17:
                PagedList pagedList2 = (PagedList) input;
                ModuleListener moduleListener = (ModuleListener) target;
                moduleListener.getClass();
                // Kind 17 uses a CallbackDispatcher with kind 7 as its callable, where kinds 7 and
                // 26 use PagedListCallable with modes 0 and 1.
                CallbackDispatcher countCallable = new CallbackDispatcher(7, pagedList2, moduleListener);
                ObservableSingle single2 = new SingleWrapper(countCallable, 0).subscribeOn(SchedulerProvider.background);
                Scheduler mainScheduler2 = MainScheduler.main();
                EventDispatcher eventDispatcher = (EventDispatcher) argument;
                try {
                    single2.subscribe(new DelayedSingleObserver(eventDispatcher, mainScheduler2));
                    return unit;
                } catch (NullPointerException e2) {
                    throw e2;
                } catch (Throwable th2) {
                    throw ErrorLogger.wrapError(th2, "subscribeActual failed", th2);
                }
            case 18:
                PaintingTaskBrief brief = (PaintingTaskBrief) input;
                ModuleEventColorNextActivity moduleEventColorNextActivity = (ModuleEventColorNextActivity) target;
                // The current task is set before the preview lookup, so the remote fallback below
                // reads the brief just passed in.
                moduleEventColorNextActivity.setCurrentTask(brief);
                String taskId = (String) argument;
                String previewPath = PaintingTask.Companion.getPreviewPath(moduleEventColorNextActivity, taskId);
                // A path whose file does not exist is treated as no local preview.
                if (!FileUtils.exists(previewPath)) {
                    previewPath = null;
                }
                // Prefer the locally saved preview, otherwise load the remote one at a fixed size
                if (previewPath != null && CoroutineUtils.isAlive(moduleEventColorNextActivity)) {
                    // Skipping memory and disk caches makes Glide read the saved file on every
                    // load, so a rewritten preview at the same path is not served stale.
                    RequestBuilder previewRequest = (RequestBuilder) ((RequestBuilder) Glide.with(moduleEventColorNextActivity)
                            .load(previewPath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
                    AppCompatImageView appCompatImageView2 = moduleEventColorNextActivity.getIvPreview();
                    if (appCompatImageView2 != null) {
                        previewRequest.into(appCompatImageView2);
                    } else {
                        Checks.throwUninitialized("ivPreview");
                        throw null;
                    }
                } else {
                    PaintingTaskBrief paintingTaskBrief2 = moduleEventColorNextActivity.getCurrentTask();
                    if (paintingTaskBrief2 != null && CoroutineUtils.isAlive(moduleEventColorNextActivity)) {
                        // Height is 280 dp in pixels. Width is 0.5625 times the height for
                        // taskType 1 and equal to the height otherwise. If dpToPx(280) returns
                        // 840, taskType 1 gives a width of 472.5, rounded to 473.
                        int previewHeight = MatrixWriter.roundToInt(ActivityIntents.dpToPx(280.0f));
                        int previewWidth = MatrixWriter.roundToInt((paintingTaskBrief2.getTaskType() == 1 ? 0.5625f : 1.0f) * previewHeight);
                        RequestBuilder<Drawable> load3 = (RequestBuilder) Glide.with(moduleEventColorNextActivity)
                                .load(paintingTaskBrief2.getPreview(false, false)).override(previewWidth, previewHeight);
                        AppCompatImageView appCompatImageView3 = moduleEventColorNextActivity.getIvPreview();
                        if (appCompatImageView3 != null) {
                            load3.into(appCompatImageView3);
                        } else {
                            Checks.throwUninitialized("ivPreview");
                            throw null;
                        }
                    }
                }
                return unit;
            case 19:
                SQLiteConnection connection2 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection2, "_connection");
                return ((DatabaseHolder2) target).cache.insertAndReturnId(connection2, (ModuleThemeInfo) argument);
            case 20:
                Resource resource2 = (Resource) input;
                // Only SUCCESS with a non-null paged list changes anything. Other statuses leave
                // the list and the refresh indicator as they are.
                if (resource2.status == LoadState.SUCCESS) {
                    PagedList pagedList3 = (PagedList) resource2.data;
                    if (pagedList3 != null) {
                        BindingHolder bindingHolder = (BindingHolder) argument;
                        FragmentActivity fragmentActivity = (FragmentActivity) target;
                        Object gridDefault = GridLayoutManager.DEFAULT_SPAN_COUNT;
                        // Uses 4 columns on tablets and 2 otherwise. Orientation 1 is
                        // RecyclerView.VERTICAL. A new layout manager is built on every successful
                        // emission.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(bindingHolder.getContext(), DeviceUtils.isTablet(bindingHolder.getContext()) ? 4 : 2);
                        gridLayoutManager.setOrientation(1);
                        // The unlock toast fires only when a badge id is pending and already
                        // unlocked. The id is then cleared, so the toast appears once per pending
                        // id.
                        if (bindingHolder.pendingBadgeId.length() > 0 && bindingHolder.getBadgeUnlocker().isUnlocked(bindingHolder.pendingBadgeId)) {
                            int toastMode3 = ResourceHolder.mode;
                            String string = fragmentActivity.getResources().getString(StringIds.unlock_badge_success_tips);
                            Checks.checkValueNotNull(string, "getString(...)");
                            ToastHelper.make(fragmentActivity, string, 1, 0).show();
                            bindingHolder.pendingBadgeId = "";
                        }
                        gridLayoutManager.setSpanSizeLookup(new TabSpanSizeLookup(bindingHolder));
                        PaintingBinding paintingBinding = bindingHolder.binding;
                        if (paintingBinding == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((RecyclerView) paintingBinding.recyclerView).setLayoutManager(gridLayoutManager);
                        BaseTaskListAdapter baseTaskListAdapter = bindingHolder.adapter;
                        if (baseTaskListAdapter != null) {
                            baseTaskListAdapter.submitList(pagedList3);
                        }
                        Bundle arguments = bindingHolder.getArguments();
                        // open_today_task is removed from the arguments after it is handled below,
                        // so later emissions only refresh the list and do not reopen a task.
                        boolean openTodayTask = arguments != null ? arguments.getBoolean("open_today_task", false) : false;
                        if (openTodayTask && !pagedList3.snapshot().isEmpty()) {
                            AppConfig appConfig = (AppConfig) bindingHolder.appConfigLazy.getValue();
                            Iterable tasks = pagedList3.snapshot();
                            LazyValue configInstance = AppConfig.lazyHolder;
                            // Tasks whose daily time has already come
                            ArrayList arrayList2 = new ArrayList();
                            // Works on a snapshot, so the chosen task comes from the items loaded
                            // at this moment.
                            for (Object item : tasks) {
                                // getDailyTime() is multiplied by 1000 before it is compared with
                                // AppUtils.now(). A task with daily time 1700000000 is due once
                                // now() reaches 1700000000000.
                                if (AppUtils.now() >= ((PaintingTaskBrief) item).getDailyTime() * 1000) {
                                    arrayList2.add(item);
                                }
                            }
                            // First of them that still needs to be done
                            Iterator it2 = arrayList2.iterator();
                            Object candidate;
                            while (true) {
                                if (!it2.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it2.next();
                                PaintingTaskBrief paintingTaskBrief3 = (PaintingTaskBrief) candidate;
                                // For a daily badge task, the candidate is accepted when it is not
                                // a light badge. For any other task, it needs a non-Done status
                                // and a non-empty id. The first due task that passes wins.
                                if (!paintingTaskBrief3.isDailyBadgeTask() ? (paintingTaskBrief3.getExecuteStatus() != ExecuteStatus.Done && paintingTaskBrief3.getId().length() > 0) : !paintingTaskBrief3.isLightBadge()) {
                                    break;
                                }
                            }
                            PaintingTaskBrief paintingTaskBrief4 = (PaintingTaskBrief) candidate;
                            // If no due task qualifies, the fallback is the first task in the
                            // whole snapshot with a non-empty id. If none has an id,
                            // NoSuchElementException is thrown.
                            if (paintingTaskBrief4 == null) {
                                Iterator it3 = tasks.iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    Object next = it3.next();
                                    if (((PaintingTaskBrief) next).getId().length() > 0) {
                                        paintingTaskBrief4 = (PaintingTaskBrief) next;
                                        break;
                                    }
                                }
                            }
                            // A badge task is not opened. The list scrolls to it, but only when
                            // its index lies inside the adapter's current item count.
                            if (paintingTaskBrief4.isDailyBadgeTask()) {
                                int indexOf = pagedList3.indexOf(paintingTaskBrief4);
                                BaseTaskListAdapter baseTaskListAdapter2 = bindingHolder.adapter;
                                int itemCount = baseTaskListAdapter2 != null ? baseTaskListAdapter2.getItemCount() : 0;
                                if (indexOf >= 0 && indexOf < itemCount) {
                                    PaintingBinding paintingBinding2 = bindingHolder.binding;
                                    if (paintingBinding2 == null) {
                                        Checks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    PositionRunnable scrollRunnable = new PositionRunnable(bindingHolder, indexOf, 5);
                                    ((RecyclerView) paintingBinding2.recyclerView).post(scrollRunnable);
                                }
                            } else if (Checks.areEqual(DailyTaskFragment.source, "push")) {
                                if (!paintingTaskBrief4.isUnlockDailyBadge()) {
                                    Long coinCount = (Long) bindingHolder.getUnlockModel().coins.e();
                                    // A null coin value counts as 0, so an unknown balance always
                                    // leads to the unlock dialog.
                                    if ((coinCount != null ? coinCount : Long.valueOf(0L)).longValue() >= 300) {
                                        bindingHolder.getUnlockModel().unlockTask(fragmentActivity, paintingTaskBrief4.getId());
                                        bindingHolder.getUnlockModel().refreshCoins(fragmentActivity);
                                        TaskAdapter unlockAdapter = (TaskAdapter) bindingHolder.adapter;
                                        if (unlockAdapter != null) {
                                            boolean prefsReady2 = Prefs.initialized;
                                            unlockAdapter.unlockedTaskIds = Prefs.readStringSet(unlockAdapter.preferences, "prefHalloweenDailyUnlockTaskIdSet");
                                        }
                                        bindingHolder.openTask(paintingTaskBrief4);
                                    } else {
                                        bindingHolder.showUnlockDialog(fragmentActivity);
                                    }
                                } else {
                                    bindingHolder.openTask(paintingTaskBrief4);
                                }
                            } else {
                                bindingHolder.openTask(paintingTaskBrief4);
                            }
                            Bundle arguments2 = bindingHolder.getArguments();
                            if (arguments2 != null) {
                                arguments2.remove("open_today_task");
                            }
                        }
                        // The refresh indicator is stopped after a successful load, whether or not
                        // a task was opened.
                        PaintingBinding paintingBinding3 = bindingHolder.binding;
                        if (paintingBinding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) paintingBinding3.swipeRefresh).setRefreshing(false);
                    }
                }
                return unit;
            case 21:
                intValue = (Integer) input;
                PaintingTaskBrief paintingTaskBrief5 = (PaintingTaskBrief) argument;
                String id4 = paintingTaskBrief5.getId();
                DailyTaskFragment dailyTaskFragment = (DailyTaskFragment) target;
                // The enter-ad id is marked before the result code is checked, so it is recorded
                // even when the code is -1.
                dailyTaskFragment.markEnterAdShown(id4);
                // The same result mapping as case 15: code 0 sets 5, other codes set 6, and -1
                // changes nothing.
                if (intValue.intValue() != -1) {
                    LazyValue3 executeStatusFilter = dailyTaskFragment.activityLauncher;
                    if (((ActivityLauncher) executeStatusFilter.getValue()).isPending()) {
                        ((ActivityLauncher) executeStatusFilter.getValue()).resultType = intValue.intValue() == 0 ? 5 : 6;
                    }
                }
                DailyTaskFragment.openTask(dailyTaskFragment, paintingTaskBrief5);
                return unit;
            case 22:
                TaskCategory taskCategory = (TaskCategory) input;
                int activityDefault = PaintingTaskActivity.DEFAULT_VALUE;
                // A null category is simply left out of the bundle rather than failing.
                String category = taskCategory != null ? taskCategory.name : null;
                Analytics analytics3 = AnalyticsDefaults.analytics;
                Bundle bundle2 = new Bundle();
                if (category != null) {
                    bundle2.putString("category", category);
                }
                String suffix = AnalyticsDefaults.sessionTag;
                // cardName is the captured string, an underscore, then the session tag.
                bundle2.putString("cardName", ErrorLogger.concat(new StringBuilder(), (String) target, "_", suffix));
                String fromSource = ((PaintingTaskActivity) argument).from;
                // The activity's from field must be initialized, or this throws before the event
                // is logged.
                if (fromSource != null) {
                    bundle2.putString("from", fromSource);
                    Analytics.logBundleEvent(bundle2, "PaintingTaskActivity_onCreate");
                } else {
                    Checks.throwUninitialized("from");
                    throw null;
                }
                return unit;
            case 23:
                View view8 = (View) input;
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) target;
                // Starts the created intent with request code 101 through the wrapper method
                // below, then logs the close click.
                safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(paintingTaskActivity, ActivityIntents.createIntent(paintingTaskActivity, false, null, null, "close_banner_ad", 56), 101);
                Analytics analytics4 = AnalyticsDefaults.analytics;
                Analytics.logSimpleEvent(analytics4, "PaintingTaskActivity_BannerClose_onClick");
                // Hides the clicked view, and the extra view too when one was captured.
                view8.setVisibility(8);
                View view9 = (View) argument;
                if (view9 != null) {
                    view9.setVisibility(8);
                }
                return unit;
            case 24:
                int listDefault = PaintingTaskListActivity.DEFAULT_VALUE;
                Checks.checkParameterNotNull((View) input, "<unused var>");
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) target;
                // showNotification is set to false only when notificationShown currently holds
                // true.
                if (Checks.areEqual(paintingTaskListActivity.getViewModel().notificationShown.e(), Boolean.TRUE)) {
                    paintingTaskListActivity.getViewModel().showNotification.k(Boolean.FALSE);
                }
                // The captured notification view is hidden whether or not the flag was reset.
                PaintingTaskListActivity.setNotificationVisible((View) argument, false);
                Analytics analytics5 = AnalyticsDefaults.analytics;
                ErrorLogger.logParamEvent("button", "close", "DailyQuest_Notification_onClick");
                return unit;
            case 25:
                Boolean bool = (Boolean) input;
                List entries = TaskListFragment.ENTRIES;
                TaskListFragment taskListFragment = (TaskListFragment) target;
                if (bool.booleanValue()) {
                    // A true input launches the AdFreeCategoryTask coroutine in the fragment's
                    // lifecycle scope, so it is cancelled with that lifecycle.
                    LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(taskListFragment);
                    CoroutineBuilders.launch(scopeImpl, null, null, new AdFreeCategoryTask((FragmentActivity) argument, taskListFragment, null), 3);
                }
                BaseTaskListAdapter baseTaskListAdapter3 = taskListFragment.mPaintingTaskAdapter;
                if (baseTaskListAdapter3 != null) {
                    // The adapter receives the raw Boolean, including false, and
                    // notifyDataSetChanged rebinds every visible item.
                    baseTaskListAdapter3.adFreeEnabled = bool;
                    RecyclerView.Adapter adapter = taskListFragment.mPaintingTaskAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return unit;
                    }
                    Checks.throwUninitialized("mPaintingTaskAdapter");
                    throw null;
                }
                Checks.throwUninitialized("mPaintingTaskAdapter");
                throw null;
            case 26:
                PagedList pagedList4 = (PagedList) input;
                ((PaintingTaskListResource) target).getClass();
                PagedListCallable pagedListCallable2 = new PagedListCallable(pagedList4, 1);
                ObservableSingle single3 = new SingleWrapper(pagedListCallable2, 0).subscribeOn(SchedulerProvider.background);
                Scheduler mainScheduler3 = MainScheduler.main();
                EventDispatcher eventDispatcher2 = (EventDispatcher) argument;
                try {
                    single3.subscribe(new DelayedSingleObserver(eventDispatcher2, mainScheduler3));
                    return unit;
                } catch (NullPointerException e4) {
                    throw e4;
                } catch (Throwable th3) {
                    throw ErrorLogger.wrapError(th3, "subscribeActual failed", th3);
                }
            case 27:
                SQLiteConnection connection9 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection9, "_connection");
                // Same single-row insert pattern, using the holder's queryCache as the insert
                // adapter.
                return ((DatabaseHolder) target).queryCache.insertAndReturnId(connection9, (PushGift) argument);
            case 28:
                SQLiteConnection connection10 = (SQLiteConnection) input;
                Checks.checkParameterNotNull(connection10, "_connection");
                ((UnlockTaskDao) target).insertAdapter.insert(connection10, (Iterable) (List) argument);
                return unit;
            default:
                // Handles every kind not listed above. It updates the search activity's copy of
                // the task before applying the same result-code mapping and opening it.
                intValue = (Integer) input;
                PaintingTaskBrief paintingTaskBrief6 = (PaintingTaskBrief) argument;
                SearchActivity activity2 = (SearchActivity) target;
                activity2.updateTask(paintingTaskBrief6);
                LazyValue3 executeStatusFilter2 = activity2.activityLauncher;
                if (((ActivityLauncher) executeStatusFilter2.getValue()).isPending() && intValue.intValue() != -1) {
                    ((ActivityLauncher) executeStatusFilter2.getValue()).resultType = intValue.intValue() == 0 ? 5 : 6;
                }
                activity2.openTask(paintingTaskBrief6);
                return unit;
        }
    }

    /**
     * Wraps startActivityForResult. It logs the call first and returns without starting anything
     * when the intent is null.
     */
    public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(androidx.activity.ComponentActivity componentActivity, android.content.Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        // The intent is passed to detectAdClick before it is started, so the check sees every
        // launched intent.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        componentActivity.startActivityForResult(intent, requestCode);
    }
}
