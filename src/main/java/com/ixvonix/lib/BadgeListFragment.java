/*
 * Shows every badge in a three-column grid with its progress. It gets a BadgeQuestViewModel scoped
 * to this fragment and reads its badges once so that the server load starts. It then observes
 * allBadges: the loading view follows LOADING, the empty view shows once loading ends with no
 * badges or with an error, and any badge list goes to the adapter.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Every badge with its progress (finished/total paintings); a tap opens the badge's detail. */
public final class BadgeListFragment extends Fragment {
    public CompletionHolder holder;
    public BadgeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_badge_quest_collected, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.rv_item_list);
        View noData = view.findViewById(R.id.cl_no_data);
        View loading = view.findViewById(R.id.loading_view);
        view.findViewById(R.id.cl_explore_more_button).setVisibility(View.GONE);
        adapter = new BadgeAdapter(requireActivity());
        adapter.itemListener = new BadgeItemClickListener(9, requireActivity(), this);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        list.setAdapter(adapter);
        Application application = requireActivity().getApplication();
        BadgeQuestViewModel model = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(application)).get(BadgeQuestViewModel.class);
        // Reading the lazy badges runs BadgeQuestViewModel.load once, which sets allBadges to
        // LOADING and starts the request; without this read allBadges would never receive a value.
        model.badges.getValue();
        model.allBadges.observe(getViewLifecycleOwner(), resource -> {
            loading.setVisibility(resource.isLoading() ? View.VISIBLE : View.GONE);
            List<BadgeItem> badges = resource.isSuccess() ? (List<BadgeItem>) resource.data : null;
            // The no-data view only counts once loading is over: an ERROR or an empty SUCCESS
            // shows it, while LOADING keeps it hidden.
            boolean empty = !resource.isLoading() && (badges == null || badges.isEmpty());
            noData.setVisibility(empty ? View.VISIBLE : View.GONE);
            // An ERROR hands the adapter nothing; only SUCCESS data is submitted.
            if (badges != null) {
                adapter.submit(badges);
            }
        });
    }
}
