/*
 * Handles a click on a list card by resolving the card's current position and handing it to a
 * handler taken from the TaskListState: kind 0 uses itemClickHandler and any other kind uses
 * taskClickHandler. A position of -1 or a null handler ends the click without effect. The item
 * handler serves three screens: a crash list that opens a detail dialog, an exhibition list whose
 * positions wrap around its items, and a lucky-flop grid that either opens a flipped card or
 * starts a flip animation under a remaining-flips limit. The task handler serves the daily list,
 * choosing between a result dialog, an unlock dialog, a reward-gated detail and a direct launch,
 * and logs each such click.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.activity.CrashListActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;

import java.util.HashSet;
import java.util.List;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseViewHolder holder;
    public final TaskListState adapter;

    /**
     * kind comes last; holder and adapter are kept so that the position and the handler are read
     * at click time, not when the listener is made.
     */
    public CardClickListener(BaseViewHolder holder, TaskListState adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RecyclerView.ViewHolder viewHolder = this.holder;
        TaskListState adapter = this.adapter;
        switch (i) {
            case 0:
                // -1 means the holder currently has no adapter position, for example during
                // removal, and the click is dropped.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition == -1) {
                    return;
                }
                com.facebook.login.n itemHandler = adapter.itemClickHandler;
                if (itemHandler != null) {
                    // The handler's a field selects which screen the click belongs to.
                    switch (itemHandler.a) {
                        case 17:
                            CrashListAdapter crashAdapter = (CrashListAdapter) itemHandler.b;
                            // The crash file name at the clicked position goes to the dialog as
                            // its "crashFileName" argument, and the dialog is shown through the
                            // crash list activity's support fragment manager.
                            String crashFileName = (String) crashAdapter.items.get(bindingAdapterPosition);
                            CrashDetailDialog crashDetailDialog = new CrashDetailDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("crashFileName", crashFileName);
                            crashDetailDialog.setArguments(bundle);
                            FragmentManager supportFragmentManager = ((CrashListActivity) itemHandler.c).getSupportFragmentManager();
                            crashDetailDialog.show(supportFragmentManager, "CrashDetailDialog");
                            return;
                        case 18:
                            TaskListState exhibitionAdapter = (ExhibitionAdapter) itemHandler.b;
                            // An empty list ends the click here, which also keeps the modulo below
                            // from dividing by zero.
                            if (exhibitionAdapter.items.size() >= 1) {
                                List list = exhibitionAdapter.items;
                                // Positions wrap around the item list, so with 5 items a card at
                                // position 12 maps to index 2; a null entry ends the click.
                                ItemExhibitionInfo itemExhibitionInfo = (ItemExhibitionInfo) CollectionUtils.getOrNull(bindingAdapterPosition % list.size(), list);
                                if (itemExhibitionInfo == null) {
                                    return;
                                }
                                PaintingTaskBrief taskInfo = itemExhibitionInfo.getTaskInfo();
                                // Exhibition entries without task info do nothing when clicked.
                                if (taskInfo != null) {
                                    DiscoverFragment exhibitionFragment = (DiscoverFragment) itemHandler.c;
                                    PaintingBinding paintingBinding = exhibitionFragment.binding;
                                    // The fragment's binding must be set, meaning its view exists,
                                    // before the loading view can be taken from it; otherwise
                                    // throwUninitializedProperty is called with "binding".
                                    if (paintingBinding == null) {
                                        Checks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    LoadingView loadingView = (LoadingView) paintingBinding.loadingView;
                                    DefaultValueFactory defaultValueFactory = new DefaultValueFactory(9);
                                    exhibitionFragment.openTask(taskInfo, "exhibition", loadingView, defaultValueFactory);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("cardName", taskInfo.getId());
                                    Analytics.logEvent(bundle2, "Discover_Page_Exhibition_Image_onClick");
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            // Every a value other than 17 and 18 is treated as the lucky-flop
                            // grid.
                            TaskListState flopAdapter = (FlopAdapter) itemHandler.b;
                            PaintingTaskBrief data = (PaintingTaskBrief) flopAdapter.items.get(bindingAdapterPosition);
                            // The image click is logged before any check, so clicks that are later
                            // refused are counted too.
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("cardName", data.getId());
                            Analytics.logEvent(bundle3, "Discover_Page_Flop_Image_onClick");
                            DiscoverFragment flopFragment = (DiscoverFragment) itemHandler.c;
                            // A card already flipped opens its task with source "luckyFlop" and
                            // records its position in the fragment; no flip is spent.
                            if (data.getFlipped()) {
                                flopFragment.selectedPosition = bindingAdapterPosition;
                                PaintingBinding paintingBinding2 = flopFragment.binding;
                                if (paintingBinding2 == null) {
                                    Checks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                LoadingView loadingView2 = (LoadingView) paintingBinding2.loadingView;
                                DefaultValueFactory defaultValueFactory2 = new DefaultValueFactory(9);
                                flopFragment.openTask(data, "luckyFlop", loadingView2, defaultValueFactory2);
                                return;
                            }
                            Long flipTimes = (Long) flopFragment.getViewModel().flipTimes.getValue();
                            // A null flip count counts as 0, and with no flips left the tip toast
                            // is shown and nothing flips.
                            if ((flipTimes != null ? flipTimes.longValue() : 0L) <= 0L) {
                                Context context = flopAdapter.getContext();
                                ToastHelper.makeText(StringIds.flip_times_over_tip, context, 0).show();
                                return;
                            }
                            // The fragment-wide flipping flag is set before the animation starts,
                            // so a second click during a flip, on any card, is ignored.
                            if (flopFragment.flipping) {
                                return;
                            }
                            flopFragment.flipping = true;
                            flopFragment.selectedBrief = data;
                            // The shadow is looked up inside the clicked card view.
                            View shadowView = view.findViewById(ViewIds.v_shadow);
                            if (shadowView != null) {
                                // The shadow fades from full to 30% opacity over 1000 ms and, with
                                // one reversed repeat, back again, so one flip lasts 2000 ms; the
                                // listener receives the fragment, position, brief and shadow view.
                                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.3f);
                                animation.setRepeatCount(1);
                                animation.setRepeatMode(2);
                                animation.setDuration(1000L);
                                animation.setAnimationListener(new FlipAnimationListener(flopFragment, bindingAdapterPosition, data, shadowView));
                                shadowView.startAnimation(animation);
                                // 0 is View.VISIBLE.
                                shadowView.setVisibility(0);
                                Analytics.logSimpleEvent(AnalyticsDefaults.analytics, "Discover_Page_Flop_Card_onClick");
                                return;
                            }
                            return;
                    }
                }
                return;
            default:
                // Every kind other than 0 follows this daily-list path with the same position
                // check.
                int bindingAdapterPosition2 = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 == -1) {
                    return;
                }
                com.facebook.login.n dailyHandler = adapter.taskClickHandler;
                if (dailyHandler != null) {
                    // The brief comes from the DailyBibleAdapter's items and the fragment from the
                    // handler's c field.
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) ((DailyBibleAdapter) dailyHandler.b).items.get(bindingAdapterPosition2);
                    BibleDailyFragment dailyFragment = (BibleDailyFragment) dailyHandler.c;
                    // Completed tasks open a detail dialog that cannot be dismissed by back press
                    // or outside touch, shown in the fragment's child fragment manager.
                    if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                        TaskDetailDialogFragment createTaskFragment = AppUtils.createTaskFragment(null, paintingTaskBrief.getId());
                        createTaskFragment.setCancelable(false);
                        FragmentManager childFragmentManager = dailyFragment.getChildFragmentManager();
                        createTaskFragment.show(childFragmentManager, "task_detail_dialog");
                    } else {
                        // Tasks that ActivityIntents reports as needing a living unlock get an
                        // unlock dialog whose positive and negative actions are DailyTaskAction
                        // kinds 0 and 1.
                        if (ActivityIntents.needsLivingUnlock(paintingTaskBrief)) {
                            UnlockLivingTaskDialog unlockLivingTaskDialog = ActivityIntents.createUnlockLivingDialog(paintingTaskBrief, "daily");
                            unlockLivingTaskDialog.positiveAction = new DailyTaskAction(dailyFragment, paintingTaskBrief, 0);
                            unlockLivingTaskDialog.negativeAction = new DailyTaskAction(dailyFragment, paintingTaskBrief, 1);
                            FragmentManager childFragmentManager2 = dailyFragment.getChildFragmentManager();
                            unlockLivingTaskDialog.show(childFragmentManager2, "unlockLivingTaskDialog");
                        } else {
                            Boolean livingUnlocked = (Boolean) ((BillingViewModel) dailyFragment.adapterLazy.getValue()).livingUnlocked.getValue();
                            // A null unlock flag counts as false; when living content is unlocked
                            // and the task is a living picture, its id is added to the stored
                            // unlocked set before the painting launches.
                            if ((livingUnlocked != null ? livingUnlocked.booleanValue() : false) && paintingTaskBrief.isLivingPicture()) {
                                HashSet unlockedIds = Prefs.getStringSet("prefTaskIdSetUnlockedLiving");
                                unlockedIds.add(paintingTaskBrief.getId());
                                Prefs.putStringSet("prefTaskIdSetUnlockedLiving", unlockedIds);
                                AbstractSerialEncoder.launchPaintingTask(dailyFragment, paintingTaskBrief, "daily");
                            } else if (!Prefs.getStringSet("prefTaskIdSetUnlockedLiving").contains(paintingTaskBrief.getId()) && RewardAdManager.getInstance().isAvailable(true)) {
                                DailyViewModel dailyViewModel = dailyFragment.dailyViewModel;
                                // The detail flow needs both the daily view model and the binding
                                // initialized; a missing one calls throwUninitializedProperty with
                                // its name.
                                if (dailyViewModel == null) {
                                    Checks.throwUninitializedProperty("adTicketViewModel");
                                    throw null;
                                }
                                FragmentBibleDailyBinding fragmentBibleDailyBinding = dailyFragment.binding;
                                if (fragmentBibleDailyBinding == null) {
                                    Checks.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                boolean enabled = FeatureFlags.enabled;
                                AbstractSerialEncoder.showTaskDetail(dailyFragment, paintingTaskBrief, dailyViewModel, (LoadingView) fragmentBibleDailyBinding.loadingView, null, null, enabled, 1888);
                            } else {
                                AbstractSerialEncoder.launchPaintingTask(dailyFragment, paintingTaskBrief, "daily");
                            }
                        }
                    }
                    // Logged after every branch of the daily path once a handler exists.
                    Analytics.logSimpleEvent(AnalyticsDefaults.analytics, "Daily_Image_onClick");
                    return;
                }
                return;
        }
    }
}
