/*
 * Hosts a ViewPager2 of task-list pages with a four-tab strip (in progress, done, collection,
 * upload), an achievement badge row, a scroll-to-top button and an ad ticket counter.
 * onViewCreated binds the views, creates the SharedState pager adapter, registers a page change
 * callback and numbered click listeners, and observes two view models through TaskCallback
 * instances. updateTabSelection and updateScrollToTopButton reach the current page's list by
 * asking the adapter for the fragment at the pager's current item. Most fields stay null until
 * onViewCreated runs, and many accessors throw Kotlin uninitialized-property exceptions if called
 * before it.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.DeveloperActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class LocalTaskListContainerFragment extends BaseFragment {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Built in onViewCreated; the scroll methods call createFragment on it with the pager's
     * current item to reach the visible page's RecyclerView.
     */
    public SharedState pagerAdapter;
    public ViewPager2 pager;
    public ConstraintLayout clTabInProgress;
    public ConstraintLayout clTabDone;
    public ConstraintLayout clTabCollection;
    public ConstraintLayout clTabUpload;
    public AppCompatTextView tvTabInProgressLabel;
    public AppCompatTextView tvTabDoneLabel;
    public AppCompatTextView tvTabDoneCount;
    public AppCompatTextView tvTabCollectionLabel;
    public AppCompatTextView tvTabUploadLabel;
    public CardView adTicketCard;
    public AppCompatTextView adTicketCountView;
    public View notHighlightAreaTab;
    public AppCompatImageView ivScrollToTop;
    public View notHighlightArea;
    public View vTopSpace;
    public View vTopView;
    public ConstraintLayout achievementBadgeList;
    public AchievementBadgeAdapter achievementAdapter;
    public RecyclerView badgeRecyclerView;
    public AchievementViewModel model;
    public PaintingListCallback helper;
    public AppCompatImageView newBadge;
    public DailyViewModel adTicketViewModel;
    public ViewGroup container;
    /**
     * Created with the fragment so the same instance is added to ApiLogger in onViewCreated and
     * removed in onDestroyView.
     */
    public final LoggerListener listener = new LoggerListener();

    @Override
    public final void onInsetsApplied() {
        SharedState adapter = pagerAdapter;
        if (adapter == null || ivScrollToTop == null) {
            return;
        }
        try {
            ViewPager2 viewPager = pager;
            if (viewPager != null) {
                // The page is checked first as a PaintingTaskFragment and then, after a second
                // lookup, as a TaskListFragment; a page of neither type is not scrolled.
                Fragment fragment = adapter.createFragment(viewPager.getCurrentItem());
                PaintingTaskFragment paintingTaskFragment = fragment instanceof PaintingTaskFragment ? (PaintingTaskFragment) fragment : null;
                if (paintingTaskFragment != null) {
                    RecyclerView recyclerView = paintingTaskFragment.mRvPaintingTaskList;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                }
                SharedState pageAdapter = pagerAdapter;
                if (pageAdapter != null) {
                    ViewPager2 viewPager1 = pager;
                    if (viewPager1 != null) {
                        Fragment fragment1 = pageAdapter.createFragment(viewPager1.getCurrentItem());
                        TaskListFragment taskListFragment = fragment1 instanceof TaskListFragment ? (TaskListFragment) fragment1 : null;

                        if (taskListFragment != null) {
                            RecyclerView recyclerView2 = taskListFragment.mRvTaskList;
                            if (recyclerView2 != null) {
                                recyclerView2.scrollToPosition(0);
                            }
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                }
            } else {
                // This throw lands in the catch below, so a missing pager still ends with the
                // button hidden.
                Intrinsics.throwUninitializedPropertyAccessException("pager");
            }
        } catch (Exception ignored) {
        }
        // Runs after the try, so the button is hidden even when the scroll step threw.
        AppCompatImageView appCompatImageView = ivScrollToTop;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
        }
    }

    /**
     * Marks the tab container and label for position as selected and clears the others, by
     * comparing position with each PagerTabs index. For example, position equal to getDoneIndex()
     * selects only clTabDone and tvTabDoneLabel.
     */
    public final void updateTabSelection(int position) {
        ConstraintLayout constraintLayout = clTabInProgress;
        if (constraintLayout != null) {
            constraintLayout.setSelected(position == PagerTabs.getInProgressIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
        }
        ConstraintLayout constraintLayout2 = clTabDone;
        if (constraintLayout2 != null) {
            constraintLayout2.setSelected(position == PagerTabs.getDoneIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
        }
        ConstraintLayout constraintLayout3 = clTabCollection;
        if (constraintLayout3 != null) {
            constraintLayout3.setSelected(position == PagerTabs.getCollectionIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
        }
        ConstraintLayout constraintLayout4 = clTabUpload;
        if (constraintLayout4 != null) {
            constraintLayout4.setSelected(position == PagerTabs.getUploadIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
        }
        AppCompatTextView appCompatTextView = tvTabInProgressLabel;
        if (appCompatTextView != null) {
            appCompatTextView.setSelected(position == PagerTabs.getInProgressIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
        }
        AppCompatTextView appCompatTextView2 = tvTabDoneLabel;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setSelected(position == PagerTabs.getDoneIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
        }
        AppCompatTextView appCompatTextView3 = tvTabCollectionLabel;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setSelected(position == PagerTabs.getCollectionIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
        }
        AppCompatTextView appCompatTextView4 = tvTabUploadLabel;
        if (appCompatTextView4 != null) {
            appCompatTextView4.setSelected(position == PagerTabs.getUploadIndex());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
        }
        // Further initialization checks and index lookups whose results are not used.
        if (tvTabInProgressLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
        }
        if (tvTabDoneLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
        }
        if (tvTabDoneCount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
        }
        if (tvTabCollectionLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
        }
        if (tvTabUploadLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
        }
        PagerTabs.getInProgressIndex();
        if (tvTabDoneLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
        }
        PagerTabs.getDoneIndex();
        if (tvTabCollectionLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
        }
        PagerTabs.getCollectionIndex();
        if (tvTabUploadLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabUploadLabel");
        }
        PagerTabs.getUploadIndex();
        AppCompatTextView contextLabel = tvTabInProgressLabel;
        if (contextLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
        }
        // If the indicator drawable cannot be loaded, the method stops here and every label keeps
        // its old compound drawables.
        Drawable drawable = AppCompatResources.getDrawable(contextLabel.getContext(), DrawableIds.ic_tab);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so without these
            // intrinsic bounds the indicator would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            AppCompatTextView appCompatTextView5 = tvTabInProgressLabel;
            if (appCompatTextView5 != null) {
                // The three labels that can carry the indicator are cleared first, so only the
                // selected one shows it; the upload label's drawables are left as they are.
                appCompatTextView5.setCompoundDrawables(null, null, null, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
            }
            AppCompatTextView appCompatTextView6 = tvTabDoneLabel;
            if (appCompatTextView6 != null) {
                appCompatTextView6.setCompoundDrawables(null, null, null, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
            }
            AppCompatTextView appCompatTextView7 = tvTabCollectionLabel;
            if (appCompatTextView7 != null) {
                appCompatTextView7.setCompoundDrawables(null, null, null, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
            }
            // The indicator goes in the bottom slot of the selected label. A position matching the
            // upload index or no index leaves every label without it.
            if (position == PagerTabs.getInProgressIndex()) {
                AppCompatTextView appCompatTextView8 = tvTabInProgressLabel;
                if (appCompatTextView8 != null) {
                    appCompatTextView8.setCompoundDrawables(null, null, null, drawable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabInProgressLabel");
                }
            } else if (position == PagerTabs.getDoneIndex()) {
                AppCompatTextView appCompatTextView9 = tvTabDoneLabel;
                if (appCompatTextView9 != null) {
                    appCompatTextView9.setCompoundDrawables(null, null, null, drawable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneLabel");
                }
            } else if (position == PagerTabs.getCollectionIndex()) {
                AppCompatTextView appCompatTextView10 = tvTabCollectionLabel;
                if (appCompatTextView10 != null) {
                    appCompatTextView10.setCompoundDrawables(null, null, null, drawable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
                }
            }
        }
    }

    /**
     * Shows the scroll-to-top button only when the current page's list is visible and scrolled
     * down (vertical offset above 0), and otherwise shows the new badge instead. Any exception
     * while checking counts as not scrolled.
     */
    public final void updateScrollToTopButton(boolean force) {
        boolean showScrollToTop = false;
        try {
            SharedState adapter = pagerAdapter;
            if (adapter != null) {
                ViewPager2 viewPager = pager;
                if (viewPager != null) {
                    Fragment fragment = adapter.createFragment(viewPager.getCurrentItem());
                    PaintingTaskFragment paintingTaskFragment = fragment instanceof PaintingTaskFragment ? (PaintingTaskFragment) fragment : null;
                    // Starts true once the page is known; each check below can only set it back to
                    // false.
                    showScrollToTop = true;
                    if (paintingTaskFragment != null) {
                        View listView = paintingTaskFragment.mRvPaintingTaskList;
                        // A hidden or absent painting list counts as not scrolled.
                        if (listView != null && listView.getVisibility() == View.VISIBLE) {
                            RecyclerView recyclerView = paintingTaskFragment.mRvPaintingTaskList;
                            if (recyclerView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
                            }
                            if (recyclerView.computeVerticalScrollOffset() <= 0) {
                                showScrollToTop = false;
                            }
                        } else {
                            showScrollToTop = false;
                        }
                    } else {
                        SharedState adapter1 = pagerAdapter;
                        if (adapter1 != null) {
                            ViewPager2 viewPager2 = pager;
                            if (viewPager2 != null) {
                                Fragment fragment2 = adapter1.createFragment(viewPager2.getCurrentItem());
                                TaskListFragment taskListFragment = fragment2 instanceof TaskListFragment ? (TaskListFragment) fragment2 : null;
                                RecyclerView recyclerView2;
                                if (taskListFragment == null || (recyclerView2 = taskListFragment.mRvTaskList) == null
                                        || recyclerView2.getVisibility() != View.VISIBLE
                                        || recyclerView2.computeVerticalScrollOffset() <= 0) {
                                    showScrollToTop = false;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pager");
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            }
        } catch (Exception e) {
            showScrollToTop = false;
        }

        if (showScrollToTop) {
            // The new badge and the button share this spot: showing one hides the other.
            AppCompatImageView appCompatImageView = newBadge;
            if (appCompatImageView != null) {
                appCompatImageView.setVisibility(View.GONE);
            }

            AppCompatImageView appCompatImageView2 = ivScrollToTop;
            if (appCompatImageView2 != null) {
                appCompatImageView2.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
            }
            // The button was made visible just above, so a call with force false returns here, and
            // only a forced call goes on to log the show event.
            if (!force) {
                AppCompatImageView appCompatImageView5 = ivScrollToTop;
                if (appCompatImageView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                }
                if (appCompatImageView5.getVisibility() == View.VISIBLE) {
                    return;
                }
            }
            ViewPager2 viewPager3 = pager;
            String str;
            if (viewPager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                return;
            }
            // Maps the current page to the event's page value: in progress, done (logged as
            // "achieve") and collection each have a name, and any other page, including upload,
            // logs an empty string.
            int currentItem = viewPager3.getCurrentItem();
            if (currentItem == PagerTabs.getInProgressIndex()) {
                str = "in progress";
            } else if (currentItem == PagerTabs.getDoneIndex()) {
                str = "achieve";
            } else if (currentItem == PagerTabs.getCollectionIndex()) {
                str = "collect";
            } else {
                str = "";
            }
            Analytics instance = AnalyticsDefaults.instance;
            ErrorLogger.logEvent("page", str, "ScrollToTop_Button_show");
        } else {
            // Not scrolled: the badge comes back and the button is hidden.
            AppCompatImageView appCompatImageView3 = newBadge;
            if (appCompatImageView3 != null) {
                appCompatImageView3.setVisibility(View.VISIBLE);
            }

            AppCompatImageView appCompatImageView4 = ivScrollToTop;
            if (appCompatImageView4 != null) {
                appCompatImageView4.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String data;
        FragmentActivity activity;
        super.onActivityResult(requestCode, resultCode, intent);

        data = intent != null ? intent.toString() : null;

        String msg = "requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + data;
        Intrinsics.checkNotNullParameter(msg, "msg");

        if ((Boolean) DebugFlags.verboseLogging.invoke()) {
            Log.d("WH", msg);
        }

        activity = getActivity();
        if (activity == null) {
            return;
        }
        // -1 is Activity.RESULT_OK. For request 9002, DeveloperActivity.debugMode also lets a
        // non-OK result through to ResultHelper.handle.
        if (requestCode == 9000 && resultCode == -1) {

            Lazy value = GameDataSync.syncStateLazy;
        } else if (requestCode == 9002 && (resultCode == -1 || DeveloperActivity.debugMode)) {

            String key = ResultHelper.key;
            // Mode 0 of the callback, given this fragment and its activity, receives the handled
            // result.
            SignInResultCallback callback = new SignInResultCallback(0, this, activity);
            ResultHelper.handle(activity, intent, callback);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        PerformanceTracker.start("LocalTaskListContainerFragment_onCreate");

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(LayoutIds.fragment_local_task_list_container, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        ViewPager2 viewPager2 = pager;
        if (viewPager2 != null) {
            viewPager2.post(new FragmentRunnable(this, 25));

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            return;
        }
        super.onDestroyView();
        ApiLogger apiLogger = ApiLogger.instance;
        LoggerListener listener = this.listener;
        if (listener != null) {
            // Pairs with addListener in onViewCreated; without this, ApiLogger would keep a
            // reference to the listener after the view is gone.
            apiLogger.listeners.remove(listener);
        } else {
            apiLogger.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AchievementViewModel viewModel = this.model;
        if (viewModel != null) {
            Object cacheRegistry = CacheRegistry.pool;
            ConfigStore.initialize();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentActivity activity;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        activity = getActivity();
        // Without an activity nothing is bound, so later calls that read these fields throw.
        if (activity == null) {
            return;
        }

        ApiLogger instance = ApiLogger.instance;
        LoggerListener loggerListener = this.listener;
        instance.addListener(loggerListener);
        View containerView = view.findViewById(ViewIds.cl_container);
        this.container = (ViewGroup) containerView;

        View viewPager = view.findViewById(ViewIds.pager);
        this.pager = (ViewPager2) viewPager;

        // The adapter gets its callbacks before setAdapter, so they are in place when the pager
        // first asks it for pages.
        SharedState sharedState = new SharedState(this);
        this.pagerAdapter = sharedState;
        sharedState.taskCallback = new TaskCallback(this, 0);
        this.pagerAdapter.actionHandler = new ActionHandler(this, 22);

        ViewPager2 viewPager2 = this.pager;
        if (viewPager2 != null) {
            SharedState pagerAdapter = this.pagerAdapter;
            viewPager2.setAdapter(pagerAdapter);

            ViewPager2 viewPager3 = this.pager;
            if (viewPager3 != null) {
                // Page changes are reported to PageChangeCallback, built with this fragment.
                viewPager3.registerOnPageChangeCallback(new PageChangeCallback(this));
                View tabInProgressView = view.findViewById(ViewIds.tab_in_progress);
                this.clTabInProgress = (ConstraintLayout) tabInProgressView;

                View notHighlightAreaView = view.findViewById(ViewIds.not_highlight_area);
                this.notHighlightArea = notHighlightAreaView;
                Resources resources = getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // This view is found by its resource name through ErrorLogger.findViewByName
                // rather than by a generated id; it may be null.
                View highlightArea = ErrorLogger.findViewByName(activity, resources, "not_highlight_area_tab", "id", view);
                this.notHighlightAreaTab = highlightArea;
                View tabDone = view.findViewById(ViewIds.tab_done);
                this.clTabDone = (ConstraintLayout) tabDone;

                View tabCollectionView = view.findViewById(ViewIds.tab_collection);
                this.clTabCollection = (ConstraintLayout) tabCollectionView;

                View tabUploadView = view.findViewById(ViewIds.tab_upload);
                this.clTabUpload = (ConstraintLayout) tabUploadView;

                ConstraintLayout constraintLayout = this.clTabInProgress;
                if (constraintLayout != null) {
                    // FragmentClickListener takes a mode number that selects the action: 5, 0, 1
                    // and 2 here for the four tabs, 3 for the achievement more button and 4 for
                    // the scroll-to-top button.
                    constraintLayout.setOnClickListener(new FragmentClickListener(this, 5));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clTabInProgress");
                }
                ConstraintLayout constraintLayout2 = this.clTabDone;
                if (constraintLayout2 != null) {
                    constraintLayout2.setOnClickListener(new FragmentClickListener(this, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clTabDone");
                }
                ConstraintLayout constraintLayout3 = this.clTabCollection;
                if (constraintLayout3 != null) {
                    constraintLayout3.setOnClickListener(new FragmentClickListener(this, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clTabCollection");
                }
                ConstraintLayout constraintLayout4 = this.clTabUpload;
                if (constraintLayout4 != null) {
                    constraintLayout4.setOnClickListener(new FragmentClickListener(this, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("clTabUpload");
                }

                AppCompatTextView tabInProgressLabel = view.findViewById(ViewIds.tab_in_progress_label);
                this.tvTabInProgressLabel = (AppCompatTextView) tabInProgressLabel;
                AppCompatTextView tabDoneLabel = view.findViewById(ViewIds.tab_done_label);
                this.tvTabDoneLabel = (AppCompatTextView) tabDoneLabel;

                AppCompatTextView tabDoneCount = (AppCompatTextView) view.findViewById(ViewIds.tab_done_count);
                this.tvTabDoneCount = (AppCompatTextView) tabDoneCount;

                AppCompatTextView tabCollectionLabel = view.findViewById(ViewIds.tab_collection_label);
                this.tvTabCollectionLabel = (AppCompatTextView) tabCollectionLabel;

                AppCompatTextView tabUploadLabel = view.findViewById(ViewIds.tab_upload_label);
                this.tvTabUploadLabel = (AppCompatTextView) tabUploadLabel;
                AppCompatTextView appCompatTextView = this.tvTabCollectionLabel;
                if (appCompatTextView != null) {
                    appCompatTextView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabCollectionLabel");
                }
                AppCompatTextView tabDoneCountText = this.tvTabDoneCount;
                if (tabDoneCountText != null) {
                    // The done count starts as the text "0".
                    tabDoneCountText.setText("0");

                    ViewPager2 viewPager4 = this.pager;
                    if (viewPager4 != null) {
                        // Opens on page 0 without animation and syncs the tab strip to it; a page
                        // in the arguments further down may change the page afterwards.
                        viewPager4.setCurrentItem(0, false);
                        updateTabSelection(0);


                        AppCompatImageView ivSettings = view.findViewById(ViewIds.iv_settings);
                        if (ivSettings != null) {
                            // ActivityClickListener also takes a mode: 0 for settings here, 1 for
                            // the badge list below.
                            ivSettings.setOnClickListener(new ActivityClickListener(activity, 0));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ivSettings");
                        }

                        View mainView = view.findViewById(ViewIds.top_view);
                        this.vTopView = mainView;
                        View topSpaceView = view.findViewById(ViewIds.top_space);
                        this.vTopSpace = topSpaceView;

                        if (topSpaceView != null) {
                            // GONE frees the top space's layout room, while INVISIBLE on the top
                            // view keeps its room but hides it.
                            topSpaceView.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vTopSpace");
                        }
                        View topViewRef = this.vTopView;
                        if (topViewRef != null) {
                            topViewRef.setVisibility(View.INVISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vTopView");
                        }
                        Lazy syncState = GameDataSync.syncStateLazy;
                        View badgeList = view.findViewById(ViewIds.cl_achievement_badge_list);
                        this.achievementBadgeList = (ConstraintLayout) badgeList;

                        if (badgeList != null) {
                            // The badge row starts hidden.
                            badgeList.setVisibility(View.GONE);
                        }
                        ConstraintLayout badgeListView = this.achievementBadgeList;
                        if (badgeListView != null) {
                            badgeListView.setOnClickListener(new ActivityClickListener(activity, 1));
                        }
                        AchievementBadgeAdapter adapter = new AchievementBadgeAdapter(activity);
                        this.achievementAdapter = adapter;
                        adapter.clickListener = new AchievementClickListener(activity);
                        RecyclerView rvAchievementBadge = view.findViewById(ViewIds.rv_achievement_badge);
                        this.badgeRecyclerView = rvAchievementBadge;

                        if (rvAchievementBadge != null) {
                            AchievementBadgeAdapter achievementAdapter = this.achievementAdapter;
                            rvAchievementBadge.setAdapter(achievementAdapter);
                        }
                        RecyclerView recyclerView = this.badgeRecyclerView;
                        if (recyclerView != null) {
                            Object gridConstant = GridLayoutManager.DEFAULT_SPAN_COUNT;
                            getActivity();
                            // A GridLayoutManager with one span and orientation 0 (horizontal)
                            // lays the badges out as a single scrolling row.
                            LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
                            layoutManager.setOrientation(0);
                            recyclerView.setLayoutManager(layoutManager);
                        }
                        AppCompatTextView appCompatTextView2 = view.findViewById(ViewIds.tv_achievement_title);
                        AppCompatImageView appCompatImageView = view.findViewById(ViewIds.iv_achievement_more);
                        if (appCompatImageView != null) {
                            appCompatImageView.setOnClickListener(new FragmentClickListener(this, 3));
                        }
                        AppCompatImageView appCompatImageView2 = view.findViewById(ViewIds.iv_scroll_to_top);
                        this.ivScrollToTop = appCompatImageView2;
                        if (appCompatImageView2 != null) {
                            appCompatImageView2.setOnClickListener(new FragmentClickListener(this, 4));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ivScrollToTop");
                        }
                        Resources resources2 = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");

                        // The ad ticket counter is found by resource name; its parent is kept as
                        // adTicketCard only when it is a CardView, and is null otherwise.
                        AppCompatTextView adTicketCountView = (AppCompatTextView) ErrorLogger.findViewByName(activity, resources2, "tv_floating_ad_ticket_count", "id", view);
                        this.adTicketCountView = adTicketCountView;
                        ViewParent parent = adTicketCountView != null ? adTicketCountView.getParent() : null;
                        this.adTicketCard = parent instanceof CardView ? (CardView) parent : null;
                        View newBadge = view.findViewById(ViewIds.iv_new);
                        this.newBadge = (AppCompatImageView) newBadge;


                        Application application = activity.getApplication();

                        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                        AchievementViewModelFactory viewModel = new AchievementViewModelFactory(application, 1);

                        ViewModelStore viewModelStore = getViewModelStore();

                        // Scoped to this fragment's ViewModelStore, so the model lasts as long as
                        // this fragment does; the factory is built with mode 1.
                        AchievementViewModel achievementViewModel = (AchievementViewModel) new ViewModelProvider(viewModelStore, viewModel).get(AchievementViewModel.class);
                        this.model = achievementViewModel;

                        Lazy primaryData = achievementViewModel.primaryData;
                        int mode = achievementViewModel.mode;
                        MutableLiveData value;
                        // Picks the LiveData to observe from the model's mode: 1 selects
                        // secondaryData, and 0 or any other value selects primaryData.
                        if (mode != 0) {
                            if (mode != 1) {
                                value = (MutableLiveData) primaryData.getValue();
                            } else {
                                value = (MutableLiveData) achievementViewModel.secondaryData.getValue();
                            }
                        } else {
                            value = (MutableLiveData) primaryData.getValue();
                        }
                        // Observing with the view lifecycle owner ends the observation when the
                        // view is destroyed, so a recreated view does not get duplicate callbacks.
                        value.observe(getViewLifecycleOwner(), new TaskCallback(this, 3));

                        Application application2 = activity.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");

                        ViewModelFactory viewModel2 = new ViewModelFactory(application2);
                        // Unlike the achievement model, DailyViewModel is scoped to the activity,
                        // so other users of the same activity and factory share one instance.
                        ViewModelProvider viewModelProvider = new ViewModelProvider(activity, viewModel2);
                        DailyViewModel dailyViewModel = (DailyViewModel) viewModelProvider.get(DailyViewModel.class);

                        this.adTicketViewModel = dailyViewModel;
                        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
                        TaskCallback taskCallback2 = new TaskCallback(this, 1);
                        // Both daily observers wrap a TaskCallback (modes 1 and 2) in
                        // ObserverWrapper with mode 8.
                        ObserverWrapper observerWrapper = new ObserverWrapper(8, taskCallback2);

                        dailyViewModel.firstLiveData.observe(viewLifecycleOwner1, observerWrapper);
                        DailyViewModel adTicketViewModel = this.adTicketViewModel;
                        if (adTicketViewModel != null) {
                            LifecycleOwner adViewLifecycleOwner = getViewLifecycleOwner();
                            TaskCallback taskCallback3 = new TaskCallback(this, 2);
                            ObserverWrapper observerWrapper2 = new ObserverWrapper(8, taskCallback3);

                            adTicketViewModel.secondLiveData.observe(adViewLifecycleOwner, observerWrapper2);

                            BaseBundle arguments = getArguments();
                            if (arguments != null) {
                                // Bundle.getInt returns 0 when the key is missing, so arguments
                                // without it stay on page 0.
                                int tabIndex = arguments.getInt("key_move_to_subpage_int");
                                ViewPager2 viewPager5 = this.pager;
                                if (viewPager5 != null) {
                                    viewPager5.setCurrentItem(tabIndex, false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pager");
                                    return;
                                }
                            }

                            // The insets view is found by tag, and setupInsets is skipped when no
                            // view carries the tag.
                            View mineView = view.findViewWithTag("tv_mine");
                            if (mineView != null) {
                                setupInsets(mineView);
                            }
                            // Ends the timer started in onCreateView; only this complete path
                            // reaches it.
                            PerformanceTracker.stop("LocalTaskListContainerFragment_onCreate");

                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
                            return;
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTabDoneCount");
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pager");
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            return;
        }

    }
}
