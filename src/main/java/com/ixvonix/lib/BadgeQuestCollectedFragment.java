/*
 * Fragment that lists collected badges in a three-column vertical grid. onCreateView only inflates
 * the layout. onViewCreated binds the views, attaches a BadgeAdapter and an explore-more click
 * handler, shows the list with the loading view on top, then observes the badges LiveData of a
 * fragment-scoped BadgeQuestViewModel. The view fields stay null until onViewCreated runs with an
 * attached activity. Any required view still null is reported by name through
 * Checks.throwUninitialized, which is why showRecyclerView must only be called after binding.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class BadgeQuestCollectedFragment extends Fragment {
    public static final AppUtils FACTORY = new AppUtils(6);
    /**
     * Adapter for rvList, created per view in onViewCreated and given a click listener before it
     * is attached.
     */
    public BadgeAdapter adapter;
    public View exploreMoreButton;
    public View loadingView;
    public View noDataView;
    public RecyclerView rvList;
    public ViewModelAdapter viewModelAdapter;

    /**
     * Makes the list visible and hides the empty-state view. Both fields must already be bound by
     * onViewCreated.
     */
    public final void showRecyclerView() {
        RecyclerView recyclerView = this.rvList;
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            View view = this.noDataView;
            if (view == null) {
                Checks.throwUninitialized("noDataView");
                throw null;
            }
            view.setVisibility(View.GONE);
            return;
        }
        Checks.throwUninitialized("rvList");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_badge_quest_collected, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so no view is bound and the fields stay null.
        if (activity != null) {
            this.rvList = (RecyclerView) view.findViewById(R.id.rv_item_list);
            this.noDataView = view.findViewById(R.id.cl_no_data);
            this.exploreMoreButton = view.findViewById(R.id.cl_explore_more_button);
            View findViewById = view.findViewById(R.id.loading_view);
            findViewById.setBackgroundColor(Color.TRANSPARENT);
            this.loadingView = findViewById;
            BadgeAdapter badgeAdapter = new BadgeAdapter(activity);
            this.adapter = badgeAdapter;
            RecyclerView recyclerView = this.rvList;
            if (recyclerView != null) {
                // The item click listener is set before the adapter is attached, and it gets both
                // the activity and this fragment.
                badgeAdapter.itemListener = new BadgeItemClickListener(9, activity, this);
                recyclerView.setAdapter(badgeAdapter);
                RecyclerView recyclerView2 = this.rvList;
                if (recyclerView2 != null) {
                    Object layoutManagerConstant = GridLayoutManager.DEFAULT_SPAN_COUNT;
                    getContext();
                    // Three spans per row; orientation 1 is RecyclerView's vertical value, so rows
                    // stack downward.
                    LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                    layoutManager.setOrientation(1);
                    recyclerView2.setLayoutManager(layoutManager);
                    View view2 = this.exploreMoreButton;
                    if (view2 != null) {
                        view2.setOnClickListener(new ExploreMoreClickListener(3, this, activity));
                        // The activity is checked again; if it is gone, the method returns without
                        // loading data.
                        Activity activity2 = getActivity();
                        if (activity2 != null) {
                            // The list is shown at once, and the loading view is made visible over
                            // it until badges arrive.
                            showRecyclerView();
                            View view3 = this.loadingView;
                            if (view3 != null) {
                                view3.setVisibility(View.VISIBLE);
                                Application application = activity2.getApplication();
                                // The ViewModel is scoped to this fragment and built with the
                                // application. The badges field's value is itself a LiveData,
                                // observed with the view lifecycle owner so updates stop when the
                                // view is destroyed.
                                Checks.checkNotNullExpressionValue(application, "getApplication(...)");
                                ((LiveData) ((BadgeQuestViewModel) new ViewModelProvider(this, new ApplicationViewModelFactory(application)).get(BadgeQuestViewModel.class)).badges.getValue()).observe(getViewLifecycleOwner(), new CallbackObserver(1, new BadgeQuestCallback(this, 4)));
                                return;
                            }
                            Checks.throwUninitialized("loadingView");
                            throw null;
                        }
                        return;
                    }
                    Checks.throwUninitialized("exploreMoreButton");
                    throw null;
                }
                Checks.throwUninitialized("rvList");
                throw null;
            }
            Checks.throwUninitialized("rvList");
            throw null;
        }
    }
}
