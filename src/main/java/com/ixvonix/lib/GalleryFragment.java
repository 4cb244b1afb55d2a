package com.ixvonix.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A category's paintings (CategoryDetailActivity's page, made by AdTracker.newInstance): the list
 * of arguments "task_list_key" (category "task_category_key") from TaskListViewModel in a grid of
 * previews with progress. A tap goes through UnlockTaskObserver as the task lists' taps do (a VIP
 * painting asks for the promotion, a locked one for its unlock), which opens the painting screen
 * here; on return the progress is read again.
 */
public final class GalleryFragment extends TaskListFragment {
    public static final String ARG_TASK_CATEGORY_KEY = "task_category_key";
    public static final String FROM = "category_detail";

    /** Told the painting that is opened. */
    public Callback1 taskSwitchFunction;
    public RecyclerView rvTaskList;
    public PaintingTaskAdapter paintingTaskAdapter;

    /** The category's own list, in place of the My Works list of TaskListFragment. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        Bundle args = getArguments();
        String listKey = args != null ? args.getString(ARG_TASK_LIST_KEY, "") : "";
        rvTaskList = view.findViewById(R.id.rv_task_list);
        emptyView = view.findViewById(R.id.tv_empty);
        int columns = DeviceUtils.isTablet(activity) ? 4 : 2;
        paintingTaskAdapter = new PaintingTaskAdapter(activity);
        paintingTaskAdapter.listener = new TaskItemListener() {
            @Override
            public void onTaskClick(int index, PaintingTaskBrief task) {
                onTaskClicked(task);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(activity, columns);
        layoutManager.setSpanSizeLookup(new TaskSpanSizeLookup(paintingTaskAdapter, columns));
        rvTaskList.setLayoutManager(layoutManager);
        rvTaskList.setAdapter(paintingTaskAdapter);
        model = new ViewModelProvider(this,
                new TaskListViewModelFactory(activity.getApplication(), listKey, "gallery", true))
                .get(TaskListViewModel.class);
        model.taskList.observe(getViewLifecycleOwner(), list -> {
            paintingTaskAdapter.submitList(list);
            emptyView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Opens the painting screen on the painting. */
    @Override
    public void openTask(PaintingTaskBrief task) {
        FragmentActivity activity = getActivity();
        if (activity == null || task.getId().isEmpty()) {
            return;
        }
        if (taskSwitchFunction != null) {
            taskSwitchFunction.invoke(task);
        }
        Intent intent = ConfigHelper.createTaskIntent(activity, task, FROM);
        startActivity(intent);
    }
}
