/*
 * Shows the library's categories in a vertical RecyclerView fed by CategoryListAdapter.
 * onViewCreated binds the views and gets the LibraryTaskListViewModel scoped to this fragment. It
 * then observes the categories for the view's lifetime and loads only when no value is held yet,
 * so a recreated view reuses the earlier result. Pull-to-refresh sets pendingRefresh and loads
 * again. showError swaps the list for the empty view only when no categories are held.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's category list (the Library tab's content): loads the categories through
 * LibraryTaskListViewModel, shows them with CategoryListAdapter (LiveDataObserver kind 0) and
 * reloads on pull. A category key asked for before the list arrived (pendingCategoryKey) is opened
 * once the list holds it.
 */
public final class LibraryTaskListFragment extends BaseFragment {
    public LibraryTaskListViewModel libraryTaskListViewModel;
    public View empty;
    public RecyclerView categoryList;
    public SwipeRefreshLayout swipeLayout;
    public CategoryListAdapter categoryListAdapter;
    public List<LibraryTaskData> categories = new ArrayList<>();
    /** A pull-to-refresh is running. */
    public boolean pendingRefresh;
    public String pendingCategoryKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        empty = view.findViewById(R.id.empty);
        categoryList = view.findViewById(R.id.category_list);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        categoryListAdapter = new CategoryListAdapter(activity);
        categoryList.setLayoutManager(new LinearLayoutManager(activity));
        categoryList.setAdapter(categoryListAdapter);
        // The lambda reads the view model field only when the user pulls, and by then the
        // assignment below has run.
        swipeLayout.setOnRefreshListener(() -> {
            pendingRefresh = true;
            libraryTaskListViewModel.load();
        });
        libraryTaskListViewModel = new ViewModelProvider(this).get(LibraryTaskListViewModel.class);
        // Tying the observer to the view lifecycle stops updates once the view is destroyed, so it
        // never touches the views of an old view.
        libraryTaskListViewModel.categories.observe(getViewLifecycleOwner(), new LiveDataObserver(0, this, activity));
        // After a view is recreated, a value already held is delivered again by observe, so
        // loading again would only repeat the request.
        if (libraryTaskListViewModel.categories.getValue() == null) {
            libraryTaskListViewModel.load();
        }
    }

    public void showError() {
        // When categories are already shown, an error leaves the existing list visible rather than
        // blanking it.
        if (categories.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
            categoryList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInsetsApplied() {
        // This is null before onViewCreated has run, so insets that arrive early are ignored.
        if (categoryList != null) {
            categoryList.scrollToPosition(0);
        }
    }
}
