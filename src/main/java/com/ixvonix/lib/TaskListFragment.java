package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Arrays;
import java.util.List;

/**
 * A page of My Works with other paintings than the user's own progress: the collected ones or the
 * user's uploads (PagerTabs keys), in a grid; a tap goes through UnlockTaskObserver. A category's
 * page (GalleryFragment) is one too, with its own list.
 */
public class TaskListFragment extends Fragment {
    public static final String ARG_TASK_LIST_KEY = "task_list_key";
    /** The list keys this page shows. */
    public static final List<String> ENTRIES = Arrays.asList(PagerTabs.KEY_COLLECTION, PagerTabs.KEY_UPLOAD);

    public RecyclerView mRvTaskList;
    public BaseTaskListAdapter mPaintingTaskAdapter;
    public View emptyView;
    public TaskListViewModel model;
    /** Told when the list is scrolled. */
    public Runnable scrollListener;
    private boolean resumedOnce;

    public static TaskListFragment newInstance(String taskListKey) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TASK_LIST_KEY, taskListKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Bundle args = getArguments();
        String key = args != null ? args.getString(ARG_TASK_LIST_KEY, PagerTabs.KEY_COLLECTION) : PagerTabs.KEY_COLLECTION;
        mRvTaskList = view.findViewById(R.id.rv_task_list);
        emptyView = view.findViewById(R.id.tv_empty);
        mPaintingTaskAdapter = new BaseTaskListAdapter(activity);
        mPaintingTaskAdapter.listener = new TaskItemListener() {
            @Override
            public void onTaskClick(int index, PaintingTaskBrief task) {
                onTaskClicked(task);
            }
        };
        mRvTaskList.setLayoutManager(new GridLayoutManager(activity, DeviceUtils.isTablet(activity) ? 4 : 2));
        mRvTaskList.setAdapter(mPaintingTaskAdapter);
        mRvTaskList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollListener != null) {
                    scrollListener.run();
                }
            }
        });
        model = new ViewModelProvider(this,
                new TaskListViewModelFactory(activity.getApplication(), key, "my_works", true))
                .get(TaskListViewModel.class);
        model.taskList.observe(getViewLifecycleOwner(), list -> {
            mPaintingTaskAdapter.submitList(list);
            emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumedOnce && model != null) {
            model.refresh();
        }
        resumedOnce = true;
    }

    // What a painting click of the list (UnlockTaskObserver through TaskListHost) reads.

    /** Ids of the paintings whose opening is under way: another click on one only logs. */
    public final java.util.Set<String> processingIds = new java.util.HashSet<>();
    /** Read by the click to have the class loaded; it holds nothing. */
    public static final List<String> pendingList = new java.util.ArrayList<>();
    public BillingViewModel billingViewModel;
    /** The rewarded slot that unlocks paintings. */
    public final AdSlot adSlot = RewardAdManager.getInstance();
    public DailyViewModel adTicketViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingViewModel = new ViewModelProvider(requireActivity()).get(BillingViewModel.class);
        adTicketViewModel = new ViewModelProvider(requireActivity(),
                new ViewModelFactory(requireActivity().getApplication())).get(DailyViewModel.class);
    }

    /** The page's painting clicks: opening, an ad ticket or a rewarded unlock. */
    public final TaskListHost host = new TaskListHost(this);

    /** Opens the painting screen on task (from "gallery"); a page no longer attached opens nothing. */
    public void openTask(PaintingTaskBrief task) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivity(ConfigHelper.createTaskIntent(activity, task, "gallery"));
        }
    }

    /**
     * A painting tap: once the unlocked paintings are read from the database, UnlockTaskObserver
     * opens it (a finished one in its detail dialog; a locked one with an ad ticket or after a
     * rewarded video).
     */
    public void onTaskClicked(PaintingTaskBrief task) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof androidx.appcompat.app.AppCompatActivity)) {
            return;
        }
        androidx.room.RoomLambdaTrackingLiveData unlocked = (androidx.room.RoomLambdaTrackingLiveData)
                AppDatabase.INSTANCE.getDatabase().taskDao().getUnlockTasks();
        unlocked.observe(activity, new UnlockTaskObserver(unlocked,
                (androidx.appcompat.app.AppCompatActivity) activity, task, host, this, false));
    }
}
