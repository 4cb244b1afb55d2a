/*
 * Routes LiveData updates to one of several screens, choosing the handler by the kind given at
 * construction and casting target and extra to whatever that handler needs, so a kind paired with
 * objects of the wrong types fails with a ClassCastException when an update reaches the cast. Most
 * handlers receive a Resource and act on its LoadState: success copies data into adapters, lists
 * or view state; errors show an error or hide a section; and the two detail screens also show a
 * loading state. Kind 5 instead forwards the value to a wrapped Observer while a pending flag is
 * set, and kind 6 receives a PaintingTaskBrief directly. The static startActivitySafely launches
 * the screens opened for a pending category in the library list.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Fields are final, so a given instance always runs the same branch with the same target and
 * extra.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 library category list, 1 task banner item, 2
     * recommendation list, 3 module detail, 4 banner strip, 5 single-event forwarding, 6
     * finished-task screen; every other value falls to the theme detail branch.
     */
    public final int kind;
    /**
     * Object the branch updates; its required type depends on kind, for example
     * LibraryTaskListFragment for 0 and SingleLiveEvent for 5.
     */
    public final Object target;
    /**
     * Secondary input whose type also depends on kind: a host FragmentActivity for 0 and 4, a
     * TaskPreviewFragment for 1, a RecommendListener for 2, the wrapped Observer for 5, and a
     * String key for 3, 6 and the default branch.
     */
    public final Object extra;

    /**
     * General constructor; the caller must pair kind with a target and an extra of the types
     * listed on those fields, because nothing is checked until onChanged casts them.
     */
    public LiveDataObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Called by LiveData with each new value; p0 may be null, and most branches then leave their
     * screen unchanged rather than clearing it.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            // Library category list: on a non-null Resource the fragment's view model must already
            // be set, and when the config payload is absent the fragment only shows its error
            // state, whatever the status.
            case 0: {
                Resource resource = (Resource) p0;
                if (resource != null) {
                    LoadState status = resource.status;
                    LibraryTaskListFragment libraryTaskListFragment = (LibraryTaskListFragment) this.target;
                    if (libraryTaskListFragment.libraryTaskListViewModel == null) Checks.throwUninitialized("libraryTaskListViewModel");
                    String channelKey = ChannelKey.key;
                    if (Checks.config().payload != null) {
                        // On success the empty view is set to GONE (8) and the list to VISIBLE
                        // (0), the pull-to-refresh spinner is stopped and re-enabled, and
                        // pendingRefresh is cleared.
                        if (status == LoadState.SUCCESS) {
                            View view = libraryTaskListFragment.empty;
                            if (view == null) Checks.throwUninitialized("empty");
                            view.setVisibility(8);
                            View view2 = libraryTaskListFragment.categoryList;
                            if (view2 == null) Checks.throwUninitialized("categoryList");
                            view2.setVisibility(0);
                            SwipeRefreshLayout v4 = libraryTaskListFragment.swipeLayout;
                            if (v4 == null) Checks.throwUninitialized("swipeLayout");
                            v4.setRefreshing(false);
                            SwipeRefreshLayout v5 = libraryTaskListFragment.swipeLayout;
                            if (v5 == null) Checks.throwUninitialized("swipeLayout");
                            v5.setRefreshing(false);
                            libraryTaskListFragment.pendingRefresh = false;
                            View view3 = libraryTaskListFragment.swipeLayout;
                            if (view3 == null) Checks.throwUninitialized("swipeLayout");
                            view3.setEnabled(true);
                            // A null data list becomes an empty mutable list, so the adapter never
                            // gets null; the same ArrayList instance is then held by both the
                            // fragment's categories field and the adapter's items.
                            List listData = (List) resource.data;
                            ArrayList categories;
                            if (listData != null) {
                                categories = CollectionUtils.toMutableList((Collection) listData);
                            } else {
                                categories = new ArrayList<>();
                            }
                            libraryTaskListFragment.categories = categories;
                            CategoryListAdapter categoryListAdapter = libraryTaskListFragment.categoryListAdapter;
                            if (categoryListAdapter == null) Checks.throwUninitialized("categoryListAdapter");
                            categoryListAdapter.items = categories;
                            // The whole list was replaced rather than patched, so every row is
                            // rebound.
                            categoryListAdapter.notifyDataSetChanged();
                            View view4 = libraryTaskListFragment.categoryList;
                            if (view4 == null) Checks.throwUninitialized("categoryList");
                            view4.invalidate();
                            // A category key set before the data arrived is resolved here: each
                            // category whose key matches opens its screen, but only while the
                            // fragment is attached to an activity.
                            if (libraryTaskListFragment.pendingCategoryKey != null) {
                                for (LibraryTaskData item : (ArrayList<LibraryTaskData>) libraryTaskListFragment.categories) {
                                    if (Checks.areEqual(item.getKey(), libraryTaskListFragment.pendingCategoryKey)) {
                                        FragmentActivity activity = libraryTaskListFragment.getActivity();
                                        if (activity != null) {
                                            String categoryKey = item.resolveKey();
                                            // A resolved key equal to Themes opens the module
                                            // theme screen with a Module built on the spot from
                                            // that key; the intent is created with the host
                                            // activity from extra as its context but started from
                                            // the fragment's activity.
                                            if (Checks.areEqual(categoryKey, "Themes")) {
                                                com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(categoryKey, "Themes", 1, null, EmptyLists.EMPTY);
                                                int themeCompanionId = ModuleThemeActivity.companionId;
                                                FragmentActivity hostActivity = (FragmentActivity) this.extra;
                                                Intent intent = new Intent(hostActivity, ModuleThemeActivity.class);
                                                intent.putExtra("extra_module_type", module.getModuleType());
                                                intent.putExtra("extra_module_key", module.getId());
                                                intent.putExtra("extra_module_title", module.getTitle());
                                                intent.putExtra("extra_module_image", module.getModuleImage());
                                                startActivitySafely(activity, intent);
                                                continue;
                                            }
                                            // Any other non-null key opens the category detail
                                            // screen with the category name localized for the
                                            // default locale's language, for example the code en
                                            // when the default locale is English.
                                            if (categoryKey != null) {
                                                int categoryCompanionId = CategoryDetailActivity.companionId;
                                                String language = Locale.getDefault().getLanguage();
                                                startActivitySafely(activity, CategoryIntents.create(activity, categoryKey, item.getLocalizedName(language)));
                                                libraryTaskListFragment.pendingCategoryKey = null;
                                            }
                                        }
                                    }
                                }
                                // Cleared after the scan whether or not a match was found, so a
                                // key naming no loaded category is dropped rather than retried on
                                // the next update.
                                libraryTaskListFragment.pendingCategoryKey = null;
                            }
                        } else if (status == LoadState.ERROR) {
                            libraryTaskListFragment.showError();
                        }
                        // Runs for every status: after success pendingRefresh is already false, so
                        // this only stops the spinner for ERROR or any other status such as
                        // LOADING.
                        if (libraryTaskListFragment.pendingRefresh) {
                            SwipeRefreshLayout v3 = libraryTaskListFragment.swipeLayout;
                            if (v3 == null) Checks.throwUninitialized("swipeLayout");
                            v3.setRefreshing(false);
                            libraryTaskListFragment.pendingRefresh = false;
                        }
                    } else {
                        // Without a config payload the list is not touched and only the error
                        // state is shown.
                        libraryTaskListFragment.showError();
                    }
                }
                break;
            }
            // Task banner item: only a successful Resource is used; its PagedList is copied into a
            // plain list, empty when data is null, which replaces the item's tasks before the item
            // is applied to the TaskPreviewFragment in extra.
            case 1: {
                Resource progressTask = (Resource) p0;
                if (progressTask != null && progressTask.status == LoadState.SUCCESS) {
                    ArrayList<PaintingTaskBrief> list3 = new ArrayList<>();
                    PagedList renderTaskList = (PagedList) progressTask.data;
                    if (renderTaskList != null) {
                        for (PaintingTaskBrief brief : (Iterable<PaintingTaskBrief>) renderTaskList) {
                            // Each brief is checked for null before it is added to the copy.
                            Checks.checkNotNull(brief);
                            list3.add(brief);
                        }
                    }
                    TaskBannerItem bannerItem = (TaskBannerItem) this.target;
                    bannerItem.tasks = list3;
                    bannerItem.applyTo((TaskPreviewFragment) this.extra);
                }
                break;
            }
            // Recommendation list: when the Resource carries data, the briefs that pass the filter
            // go to a RecommendListTask together with the owner and listener, submitted through
            // ApplicationHolder; a null Resource or null data does nothing.
            case 2: {
                Resource renderTaskList2 = (Resource) p0;
                if (renderTaskList2 != null) {
                    RecTaskBriefList data = (RecTaskBriefList) renderTaskList2.data;
                    if (data != null) {
                        Iterable<PaintingTaskBrief> fullList = (Iterable) data.getFullList();
                        ArrayList arrayList2 = new ArrayList();
                        for (PaintingTaskBrief value : fullList) {
                            // task type 3 entries are left out of the recommendation list
                            if (value.getTaskType() != 3) {
                                arrayList2.add(value);
                            }
                        }
                        ApplicationHolder holder = ApplicationHolder.INSTANCE;
                        RecommendListOwner owner = (RecommendListOwner) this.target;
                        RecommendListener listener = (RecommendListener) this.extra;
                        ApplicationHolder.submit(true, new RecommendListTask(arrayList2, owner, listener, 9));
                        // Returning here has the same effect as breaking, since nothing follows
                        // the switch.
                        return;
                    }
                }
                break;
            }
            // Module detail screen; the log line is built on every update but written only when
            // the debug flag is set, ending in data: 20 for a page of 20 items or data: null when
            // the Resource or its data is null.
            case 3: {
                Resource resource3 = (Resource) p0;
                List companionList = ModuleDetailActivity.companionList;
                LoadState loadState = resource3 != null ? resource3.status : null;
                String message = resource3 != null ? resource3.message : null;
                PagedList pagedData;
                Integer dataSize;
                if (resource3 != null && (pagedData = (PagedList) resource3.data) != null) {
                    dataSize = pagedData.size();
                } else {
                    dataSize = null;
                }
                String logMessage = "onChange, status: " + loadState + ", message: " + message + ", data: " + dataSize;
                Checks.checkNotNullParameter(logMessage, "msg");
                if (((Boolean) DebugFlags.isDebug.invoke()).booleanValue()) {
                    Log.d("ModuleDetailActivity", logMessage);
                }
                if (resource3 != null) {
                    LoadState o3 = resource3.status;
                    // LOADING only shows the loading state; every other status, ERROR included,
                    // goes on to record the result state and choose between the content and empty
                    // views.
                    if (o3 == LoadState.LOADING) {
                        ((ModuleDetailActivity)this.target).showLoading();
                    } else {
                        if (o3 == LoadState.SUCCESS) {
                            PagedList<PaintingTaskBrief> data3 = (PagedList) resource3.data;
                            // A successful page posts a ModuleDetailTask through
                            // ApplicationHolder, saves the page's task ids under the String key
                            // held in extra, and rebuilds paidTasks from scratch.
                            if (data3 != null) {
                                ApplicationHolder holder = ApplicationHolder.INSTANCE;
                                ApplicationHolder.post(new ModuleDetailTask((ModuleDetailActivity)this.target, data3, 0));
                                ArrayList list2 = new ArrayList(IterableUtils.collectionSizeOrDefault(data3, 10));
                                Iterator iterator = data3.iterator();
                                while (iterator.hasNext()) {
                                    list2.add(((PaintingTaskBrief)iterator.next()).getId());
                                }
                                ConfigHelper2 helper = CacheRegistry.helper;
                                ConfigHelper2.saveTaskIds((String)this.extra, list2);
                                ((ModuleDetailActivity)this.target).paidTasks.clear();
                                for (PaintingTaskBrief item : data3) {
                                    // Only tasks with a positive diamond price are recorded, as
                                    // (id, price) pairs; for example prices 0, 5 and 12 add two
                                    // pairs, carrying 5 and 12.
                                    if (item.getDiamondPrice() > 0) {
                                        ((ModuleDetailActivity)this.target).paidTasks.add(new kotlin.Pair(item.getId(), Integer.valueOf(item.getDiamondPrice())));
                                    }
                                }
                                ((ModuleDetailActivity)this.target).updatePaidTasks();
                            }
                        }
                        ((ModuleDetailActivity)this.target).lastResultState = resource3.resultState();
                        if (((ModuleDetailActivity)this.target).paintingTaskAdapter == null) Checks.throwUninitialized("paintingTaskAdapter");
                        // The choice rests on the adapter's current item count, not on this
                        // Resource's data, so a failed reload over an adapter that already has
                        // items still shows content.
                        if (!(((ModuleDetailActivity)this.target).paintingTaskAdapter.getItemCount() == 0)) {
                            ((ModuleDetailActivity)this.target).showContent();
                        } else {
                            ((ModuleDetailActivity)this.target).showEmpty();
                            // An empty adapter triggers at most one automatic refresh per activity
                            // instance: autoRefreshed is set after the first, so later empty
                            // results only show the empty view, and the analytics event marks each
                            // automatic refresh.
                            if (!((ModuleDetailActivity)this.target).autoRefreshed) {
                                ((ModuleDetailActivity)this.target).refresh();
                                ((ModuleDetailActivity)this.target).autoRefreshed = true;
                                Analytics.logEvent(AnalyticsDefaults.context, "NoData_AutoRefresh_onCreate");
                            }
                        }
                    }
                }
                break;
            }
            // Banner strip in TaskPreviewFragment, logged the same way as the detail screens but
            // under the tag KU and with the banner item count as its size.
            case 4: {
                Resource bannerInfoList = (Resource) p0;
                int fragmentCompanionId = TaskPreviewFragment.companionId;
                LoadState loadState = bannerInfoList != null ? bannerInfoList.status : null;
                String message = bannerInfoList != null ? bannerInfoList.message : null;
                BannerInfoList bannerData;
                List bannerItems;
                Integer dataSize;
                if (bannerInfoList != null && (bannerData = (BannerInfoList) bannerInfoList.data) != null && (bannerItems = bannerData.items) != null) {
                    dataSize = bannerItems.size();
                } else {
                    dataSize = null;
                }
                String logMessage = "onChange, status: " + loadState + ", message: " + message + ", data: " + dataSize;
                Checks.checkNotNullParameter(logMessage, "msg");
                if (((Boolean) DebugFlags.isDebug.invoke()).booleanValue()) {
                    Log.d("KU", logMessage);
                }
                if (bannerInfoList != null) {
                    TaskPreviewFragment this$0 = (TaskPreviewFragment) this.target;
                    // On success each BannerInfo becomes a pager item according to its type, and
                    // types outside the listed cases are dropped.
                    if (bannerInfoList.status == LoadState.SUCCESS) {
                        BannerInfoList bannerInfoList3 = (BannerInfoList) bannerInfoList.data;
                        List<BannerInfo> list55 = bannerInfoList3 != null ? bannerInfoList3.items : null;
                        FragmentActivity activity = (FragmentActivity) this.extra;
                        ArrayList arrayList3 = null;
                        if (list55 != null) {
                            arrayList3 = new ArrayList();
                            for (BannerInfo info : list55) {
                                // Types -1, 2 to 5, 10, 11 and 13 to 16 become plain BannerItems;
                                // type 0 becomes a TaskBannerItem with selectedIndex -1, an empty
                                // task list and the info's content; type 1 is kept only while
                                // FeatureConfig reports the feature enabled.
                                switch (info.type) {
                                    case -1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 10:
                                    case 11:
                                    case 13:
                                    case 14:
                                    case 15:
                                    case 16: {
                                        arrayList3.add(new BannerItem(info));
                                        continue;
                                    }
                                    case 0: {
                                        TaskBannerItem taskItem = new TaskBannerItem(info);
                                        taskItem.selectedIndex = -1;
                                        taskItem.tasks = Lists.EMPTY;
                                        taskItem.content = info.content;
                                        arrayList3.add(taskItem);
                                        continue;
                                    }
                                    case 1: {
                                        FeatureConfig config = RemoteConfig.featureConfig;
                                        if (FeatureConfig.getInstance().isFeatureEnabled()) {
                                            arrayList3.add(new BannerItem(info));
                                        }
                                        continue;
                                    }
                                    default:
                                        continue;
                                }
                            }
                            // Sorting is done in place before the list is shared, so the
                            // fragment's banners, the lifecycle task and the pager adapter all see
                            // the same order.
                            if (arrayList3.size() > 1) {
                                ListUtils.sortWith(arrayList3, new SortComparator(7));
                            }
                        }
                        // A null source list and a list whose every entry was filtered out are
                        // handled alike: the banner is hidden.
                        if (arrayList3 == null || arrayList3.isEmpty()) {
                            this$0.hideBanner();
                        } else {
                            // The banners list is cleared before the new items are added, so
                            // repeated successes do not pile up items.
                            this$0.banners.clear();
                            this$0.banners.addAll(arrayList3);
                            LifecycleTasks.INSTANCE.runWhenReady(this$0, new BannerListTask(arrayList3, this$0));
                            this$0.bannersLoaded = true;
                            BannerPagerAdapter pagerAdapter = this$0.bannerPagerAdapter;
                            if (pagerAdapter == null) Checks.throwUninitialized("bannerPagerAdapter");
                            pagerAdapter.submitList(arrayList3);
                            this$0.setBannerState(TaskPreviewFragment.BANNER_STATE, false);
                            this$0.onBannersChanged();
                            // contains becomes true when at least one item has a type other than
                            // -1 and a non-empty action; for example one item of type -1 with an
                            // action and one of type 2 with an empty action leave it false. The
                            // flag goes to a BannerPagerTask posted on the pager view, so that
                            // task runs after this callback returns.
                            boolean contains = false;
                            if (!arrayList3.isEmpty()) {
                                Iterator it3 = arrayList3.iterator();
                                while (it3.hasNext()) {
                                    BannerInfo holderInfo = ((BannerItem) it3.next()).info;
                                    if (holderInfo.type != -1 && holderInfo.action.length() > 0) {
                                        contains = true;
                                        break;
                                    }
                                }
                            }
                            View view = this$0.bannerPager;
                            if (view == null) Checks.throwUninitialized("bannerPager");
                            view.post(new BannerPagerTask(4, this$0, contains));
                            BannerPagerAdapter pagerAdapter3 = this$0.bannerPagerAdapter;
                            if (pagerAdapter3 == null) Checks.throwUninitialized("bannerPagerAdapter");
                            // The count is read back from the adapter after submitList: more than
                            // one item adds a BannerItemDecoration built with the activity from
                            // extra and enables swiping, while one item disables it; for example
                            // types 2 and 7 give a single item because 7 is dropped, so swiping is
                            // off.
                            int size = pagerAdapter3.items.size();
                            if (this$0.bannerPagerAdapter == null) Checks.throwUninitialized("bannerPagerAdapter");
                            if (size > 1) {
                                ViewPager2 viewPager2 = this$0.bannerPager;
                                if (viewPager2 == null) {
                                    Checks.throwUninitialized("bannerPager");
                                }
                                BannerItemDecoration decoration = new BannerItemDecoration(activity);
                                viewPager2.addItemDecoration(decoration);
                                ViewPager2 viewPager24 = this$0.bannerPager;
                                if (viewPager24 == null) {
                                    Checks.throwUninitialized("bannerPager");
                                }
                                viewPager24.setUserInputEnabled(true);
                            } else {
                                ViewPager2 viewPager22 = this$0.bannerPager;
                                if (viewPager22 == null) {
                                    Checks.throwUninitialized("bannerPager");
                                }
                                viewPager22.setUserInputEnabled(false);
                            }
                        }
                    } else if (bannerInfoList.status == LoadState.ERROR) {
                        // Only ERROR hides the banner here; a LOADING update leaves the current
                        // banners in place.
                        this$0.hideBanner();
                    }
                }
                break;
            }
            // Kind 5 wraps another Observer: compareAndSet reads and clears the SingleLiveEvent's
            // pending flag in one atomic step, so after one delivery further updates are dropped
            // until pending is set true again, and a null value is forwarded like any other.
            case 5:
                // deliver only once per pending value
                if (((SingleLiveEvent) this.target).pending.compareAndSet(true, false)) {
                    ((Observer) this.extra).onChanged(p0);
                }
                break;
            // Finished-task screen: the value is a PaintingTaskBrief itself, and a null brief
            // changes nothing on the screen.
            case 6: {
                PaintingTaskBrief brief = (PaintingTaskBrief) p0;
                if (brief != null) {
                    TaskFinishedWithRecommendListActivity this$04 = (TaskFinishedWithRecommendListActivity) this.target;
                    this$04.taskBrief = brief;
                    View view = this$04.getMClContainer();
                    if (view != null) {
                        // The like view is found in the container by a tag string from resources
                        // and is selected whenever isCollect is non-zero; a missing container or
                        // tagged view skips this step.
                        TextView tvLike = (TextView) view.findViewWithTag(this$04.getString(StringIds.view_tag_tv_like));
                        if (tvLike != null) {
                            tvLike.setSelected(brief.isCollect() != 0);
                        }
                    }
                    View view2 = this$04.getBottomBarView();
                    if (view2 != null) {
                        // The bottom bar is GONE (8) when hideBottomView is set, otherwise VISIBLE
                        // (0).
                        view2.setVisibility(this$04.hideBottomView ? 8 : 0);
                    }
                    PaintingTaskBrief currentTask = this$04.taskBrief;
                    // For task type 1 a TaskAction built from the brief and the String in extra is
                    // stored as pendingAction; it runs at once and is cleared only when isReady is
                    // already true, otherwise it stays stored in pendingAction.
                    if (currentTask != null && currentTask.getTaskType() == 1) {
                        TaskAction runnable8 = new TaskAction(this$04, (String) extra, brief, 2);
                        this$04.pendingAction = runnable8;
                        if (this$04.isReady) {
                            runnable8.invoke();
                            this$04.pendingAction = null;
                        }
                    }
                } else {
                    int i = TaskFinishedWithRecommendListActivity.companionId;
                }
                break;
            }
            // Every kind not matched above lands here as the theme detail screen; apart from the
            // log tag it follows the kind 3 branch and adds a completion check.
            default: {
                Resource resource4 = (Resource) p0;
                int themeCompanionId = ThemeDetailActivity.companionId;
                LoadState loadState = resource4 != null ? resource4.status : null;
                String message = resource4 != null ? resource4.message : null;
                PagedList pagedData;
                Integer dataSize;
                if (resource4 != null && (pagedData = (PagedList) resource4.data) != null) {
                    dataSize = pagedData.size();
                } else {
                    dataSize = null;
                }
                String logMessage = "onChange, status: " + loadState + ", message: " + message + ", data: " + dataSize;
                Checks.checkNotNullParameter(logMessage, "msg");
                if (((Boolean) DebugFlags.isDebug.invoke()).booleanValue()) {
                    Log.d("ThemeDetailActivity", logMessage);
                }
                if (resource4 != null) {
                    LoadState o4 = resource4.status;
                    if (o4 == LoadState.LOADING) {
                        ((ThemeDetailActivity)this.target).showLoading();
                    } else {
                        if (o4 == LoadState.SUCCESS) {
                            PagedList<PaintingTaskBrief> data4 = (PagedList) resource4.data;
                            if (data4 != null) {
                                ApplicationHolder holder = ApplicationHolder.INSTANCE;
                                ApplicationHolder.post(new ThemeDetailTask((ThemeDetailActivity)this.target, data4, 0));
                                ArrayList list3 = new ArrayList(IterableUtils.collectionSizeOrDefault(data4, 10));
                                Iterator iterator2 = data4.iterator();
                                while (iterator2.hasNext()) {
                                    list3.add(((PaintingTaskBrief)iterator2.next()).getId());
                                }
                                ConfigHelper2 helper = CacheRegistry.helper;
                                ConfigHelper2.saveTaskIds((String)this.extra, list3);
                                ((ThemeDetailActivity)this.target).paidTasks.clear();
                                for (PaintingTaskBrief item2 : data4) {
                                    if (item2.getDiamondPrice() > 0) {
                                        ((ThemeDetailActivity)this.target).paidTasks.add(new kotlin.Pair(item2.getId(), Integer.valueOf(item2.getDiamondPrice())));
                                    }
                                }
                                // done starts true and turns false at the first brief whose status
                                // is not ExecuteStatus.Done, which ends the scan; an empty page
                                // counts as done, and statuses Done, Done and then any other value
                                // give false at the third brief.
                                boolean v3 = data4.isEmpty();
                                boolean done = true;
                                if (!v3) {
                                    Iterator v6 = data4.iterator();
                                    while (true) {
                                        if (v6.hasNext()) {
                                            if (((PaintingTaskBrief)v6.next()).getExecuteStatus() != ExecuteStatus.Done) {
                                                done = false;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                }
                                ThemeDetailActivity activity7 = ((ThemeDetailActivity)this.target);
                                // The result is stored on the activity and passed with
                                // currentTheme to updateCompletion, both only when a successful
                                // page has data.
                                activity7.allTasksDone = done;

                                ThemeDetailActivity activity9 = ((ThemeDetailActivity)this.target);
                                activity9.updateCompletion(activity9.currentTheme, done);
                            }
                        }
                        ((ThemeDetailActivity)this.target).lastResultState = resource4.resultState();
                        // The same content-or-empty choice and one-time automatic refresh as in
                        // kind 3 follow, with the same analytics event name.
                        if (((ThemeDetailActivity)this.target).paintingTaskAdapter == null) Checks.throwUninitialized("paintingTaskAdapter");
                        if (!(((ThemeDetailActivity)this.target).paintingTaskAdapter.getItemCount() == 0)) {
                            ((ThemeDetailActivity)this.target).showContent();
                        } else {
                            ((ThemeDetailActivity)this.target).showEmpty();
                            if (!((ThemeDetailActivity)this.target).autoRefreshed) {
                                ((ThemeDetailActivity)this.target).refresh();
                                ((ThemeDetailActivity)this.target).autoRefreshed = true;
                                Analytics.logEvent(AnalyticsDefaults.context, "NoData_AutoRefresh_onCreate");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Constructor for kind 6: the activity becomes target and the String becomes extra, which is
     * later passed to TaskAction.
     */
    public LiveDataObserver(TaskFinishedWithRecommendListActivity activity, String s, RecommendSource source) {
        this.kind = 6;
        this.target = activity;
        this.extra = s;
    }

    /**
     * Constructor for kind 4: the fragment is target and the activity is extra, used as the
     * context of the banner item decoration.
     */
    public LiveDataObserver(FragmentActivity requireActivity, TaskPreviewFragment this$0) {
        this.kind = 4;
        this.extra = requireActivity;
        this.target = this$0;
    }

    /**
     * Logs the call, returns early for a null intent, passes the intent to
     * BrandSafetyUtils.detectAdClick and then starts it from the given context, which here is the
     * fragment's FragmentActivity.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
