package com.ixvonix.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A page of My Works: the user's paintings of one PagerTabs key (in progress or finished) from
 * TaskListViewModel, in a grid with progress. A tap on a painting that has been started opens its
 * detail dialog (continue, restart, delete, share, save); an untouched one opens the painting
 * screen. The list is read again whenever the page comes back.
 */
public final class PaintingTaskFragment extends Fragment {
    public static final String ARG_TASK_LIST_KEY = "task_list_key";
    public static final String ARG_TAB_NAME = "tab_name";

    public RecyclerView mRvPaintingTaskList;
    public PaintingTaskAdapter mPaintingTaskAdapter;
    public View emptyView;
    public View notHighlightArea;
    public ViewGroup longClickContainer;
    public FragmentManager dialogFragmentManager;
    public TaskListViewModel model;
    public DailyViewModel adTicketViewModel;
    public String pageSource = "";
    /** Paintings being opened; a second tap on one of them does nothing. */
    public final LinkedHashSet<String> processingTaskIds = new LinkedHashSet<>();
    public final List<UnlockTaskInfo> unlockedTasks = new ArrayList<>();
    /** Told the number of paintings on this page whenever the list changes. */
    public Callback1 countListener;
    /** Told when the list is scrolled. */
    public Runnable scrollListener;
    private boolean resumedOnce;

    public static PaintingTaskFragment newInstance(String taskListKey, String tabName) {
        PaintingTaskFragment fragment = new PaintingTaskFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TASK_LIST_KEY, taskListKey);
        args.putString(ARG_TAB_NAME, tabName);
        fragment.setArguments(args);
        return fragment;
    }

    /** "in progress" or "achieved". */
    public String getTabName() {
        Bundle args = getArguments();
        return args != null ? args.getString(ARG_TAB_NAME, "") : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_painting_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Bundle args = getArguments();
        String key = args != null ? args.getString(ARG_TASK_LIST_KEY, PagerTabs.KEY_IN_PROGRESS) : PagerTabs.KEY_IN_PROGRESS;
        pageSource = getTabName();
        dialogFragmentManager = getChildFragmentManager();
        mRvPaintingTaskList = view.findViewById(R.id.rv_painting_task_list);
        emptyView = view.findViewById(R.id.tv_empty);
        longClickContainer = view.findViewById(R.id.long_click_container);
        int columns = DeviceUtils.isTablet(activity) ? 4 : 2;
        mPaintingTaskAdapter = new PaintingTaskAdapter(activity);
        notHighlightArea = view.findViewById(R.id.not_highlight_area);
        loadingAdView = view.findViewById(R.id.loading_ad);
        TaskListListener taskListListener = new TaskListListener(this);
        mPaintingTaskAdapter.listener = taskListListener;
        // The long-click highlight is cleared when the page's view goes.
        getViewLifecycleOwner().getLifecycle().addObserver(new DestroyObserver(taskListListener));
        mRvPaintingTaskList.setLayoutManager(new GridLayoutManager(activity, columns));
        mRvPaintingTaskList.setAdapter(mPaintingTaskAdapter);
        mRvPaintingTaskList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.run();
                }
            }
        });
        adTicketViewModel = new ViewModelProvider(activity).get(DailyViewModel.class);
        model = new ViewModelProvider(this,
                new TaskListViewModelFactory(activity.getApplication(), key, "my_works", true))
                .get(TaskListViewModel.class);
        // A painting restarted, deleted or finished elsewhere (the detail dialog, the painting
        // screen) moves between the pages.
        ConfigHelper2.taskUpdated.observe(getViewLifecycleOwner(), id -> refresh());
        ConfigHelper2.worksRefresh.observe(getViewLifecycleOwner(), time -> refresh());
        model.taskList.observe(getViewLifecycleOwner(), list -> {
            mPaintingTaskAdapter.submitList(list);
            int count = list != null ? list.size() : 0;
            emptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            if (countListener != null) {
                countListener.invoke(count);
            }
            // The detail dialog finds the paintings of the in-progress and finished pages here.
            TaskListRegistry.TaskList shown = PagerTabs.KEY_IN_PROGRESS.equals(key) ? TaskListRegistry.myWorksList()
                    : PagerTabs.KEY_DONE.equals(key) ? TaskListRegistry.finishedList() : null;
            if (shown != null && list != null) {
                shown.set(list.snapshot());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the painting screen or the detail dialog: the paintings may have moved.
        if (resumedOnce && model != null) {
            model.refresh();
        }
        resumedOnce = true;
        processingTaskIds.clear();
    }

    /** Opens the painting screen on the painting. */
    public void openTask(PaintingTaskBrief task) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        processingTaskIds.add(task.getId());
        Intent intent = ConfigHelper.createTaskIntent(activity, task, "my_works");
        ((ActivityLauncher) activityLauncher.getValue()).launch(intent);
    }

    /** Reads the list again (after a painting was restarted or deleted). */
    public void refresh() {
        if (model != null) {
            model.refresh();
        }
    }

    /** Starts the painting screen for openTask, with the unlock ad an unlock asked for (kind 15). */
    public final LazyValue3 activityLauncher = CalendarUtil.lazy(() -> new ActivityLauncher(this));

    /** The rewarded ad that unlocks a painting of this page (TaskListListener). */
    public final AdSlot adSlot = AdSpaces.unlockSpace();
    /** The interstitial that may show when the user leaves the rewarded unlock. */
    public final AdSlot fallbackAdSlot = AdManager.currentAdSlot();
    /** Shows while the unlock's rewarded video loads. */
    public com.norsalix.art.view.LoadingView loadingAdView;
    /** Whether the user is premium (no unlock ad then). */
    public final LazyValue3 premiumState = CalendarUtil.lazy(PremiumStatus::new);
    /** Told when the list enters or leaves its long-click highlight; none by default. */
    public HighlightCallback onHighlightChanged;
}
