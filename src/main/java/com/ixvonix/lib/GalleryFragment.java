package com.ixvonix.lib;

import android.content.Intent;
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

/**
 * A category's paintings (CategoryDetailActivity's page, made by AdTracker.newInstance): the list
 * of arguments "task_list_key" (category "task_category_key") from TaskListViewModel in a grid of
 * previews with progress. A tap opens the painting screen; on return the progress is read again.
 */
public final class GalleryFragment extends Fragment {
    public static final String ARG_TASK_LIST_KEY = "task_list_key";
    public static final String ARG_TASK_CATEGORY_KEY = "task_category_key";
    public static final String FROM = "category_detail";

    /** Told the painting that is opened. */
    public Callback1 taskSwitchFunction;
    public RecyclerView rvTaskList;
    public View emptyView;
    public PaintingTaskAdapter paintingTaskAdapter;
    public TaskListViewModel model;
    private boolean resumedOnce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
                openTask(task);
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

    @Override
    public void onResume() {
        super.onResume();
        // Back from the painting screen: its progress has changed.
        if (resumedOnce && model != null) {
            model.refresh();
        }
        resumedOnce = true;
    }

    /** Opens the painting screen on the painting. */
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
