package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;

/**
 * The Discover page: the exhibition (a row of pictures, handler kind 18) and the lucky flop (cards
 * turned over one by one while flips are left, handler kind 19). A click on either goes through
 * CardClickListener; a turned card or an exhibition picture opens its painting (openTask). The
 * exhibition's reward button opens DiscoverExhibitionRewardDialog (ActionDispatcher kind 8).
 */
public final class DiscoverFragment extends Fragment {
    /** The page's views: the exhibition row as recyclerView, the flop grid as imageView's parent. */
    public PaintingBinding binding;
    public ExhibitionAdapter exhibitionAdapter;
    public FlopAdapter flopAdapter;
    /** The flop card last opened or turned; -1 before any. */
    public int selectedPosition = -1;
    /** True while a card turns: other flop clicks wait. */
    public boolean flipping;
    /** The flop card being turned. */
    public PaintingTaskBrief selectedBrief;

    /** The flips left today (null before they are known: no flip). */
    public static class DiscoverViewModel extends ViewModel {
        public final MutableLiveData<Long> flipTimes = new MutableLiveData<>();
    }

    public DiscoverViewModel getViewModel() {
        return new ViewModelProvider(this).get(DiscoverViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discover, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView exhibitionList = view.findViewById(R.id.rv_discover_exhibition);
        RecyclerView flopList = view.findViewById(R.id.rv_discover_flop);
        binding = new PaintingBinding((ViewGroup) view, exhibitionList, null,
                view.findViewById(R.id.discover_loading), null, flopList);
        exhibitionAdapter = new ExhibitionAdapter();
        exhibitionAdapter.itemClickHandler = new com.facebook.login.n(18, exhibitionAdapter, this);
        exhibitionList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        exhibitionList.setAdapter(exhibitionAdapter);
        flopAdapter = new FlopAdapter();
        flopAdapter.itemClickHandler = new com.facebook.login.n(19, flopAdapter, this);
        flopList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(requireContext(), 3));
        flopList.setAdapter(flopAdapter);
    }

    /**
     * Opens brief's painting from this page (from names the list), the loading view showing
     * while it is handed over; onLaunched is told once it is.
     */
    public void openTask(PaintingTaskBrief brief, String from, LoadingView loadingView, BannerListener onLaunched) {
        if (getActivity() == null) {
            return;
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        AbstractSerialEncoder.launchPaintingTask(this, brief, from);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (onLaunched != null) {
            onLaunched.invoke();
        }
    }
}
