package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.norsalix.art.activity.Merchandise;

import java.util.ArrayList;
import java.util.List;

/**
 * The Library tab's page: a title bar (the hint balance's count and the hot-word hint, each drawn
 * by PaintingTaskUiUpdater, and the hints store's button), a banner pager shown only when there
 * are banners (loaded into BannerRepository, observed through LiveDataObserver kind 4), and below
 * them the category list (LibraryTaskListFragment, made by its class name, as it builds with the
 * content API).
 */
public final class TaskPreviewFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int NO_VALUE = 0;
    public static final int companionId = 0;
    public static final int defaultCount = 0;
    /** The banner pager's state: shown. */
    public static final int BANNER_STATE = 1;
    /** The library list changed since the page last read it. */
    public static boolean libraryListUpdated;
    static final String CATEGORY_LIST_CLASS = "com.ixvonix.lib.LibraryTaskListFragment";

    public TextView countView;
    public TextView hotWordView;
    public boolean hotWordShown;
    /** The user's badges, as the page last heard them. */
    public final List<Object> items = new ArrayList<>();
    public final List<Object> banners = new ArrayList<>();
    public boolean bannersLoaded;
    public ViewPager2 bannerPager;
    public View overlay;
    public View notHighlightArea;
    public View notHighlightAreaBody;
    public PaintingListCallback highlightCallback;
    public int bannerState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countView = view.findViewById(R.id.tv_task_count);
        hotWordView = view.findViewById(R.id.tv_hot_word);
        // The hot word (PaintingTaskUiUpdater type 2) opens the search screen.
        hotWordView.setOnClickListener(v -> startActivity(new Intent(requireContext(), com.norsalix.art.activity.SearchActivity.class)));
        com.norsalix.art.activity.SearchActivity.hotWords().observe(getViewLifecycleOwner(), new CallbackObserver(1, new PaintingTaskUiUpdater(this, 2)));
        bannerPager = view.findViewById(R.id.banner_pager);
        overlay = view.findViewById(R.id.v_overlay);
        notHighlightArea = view.findViewById(R.id.not_highlight_area);
        notHighlightAreaBody = view.findViewById(R.id.not_highlight_area_body);
        setupInsets(view.findViewById(R.id.library_title_bar));
        // The store button opens the hints store for a result (101, onActivityResult).
        view.findViewById(R.id.iab_btn_top).setOnClickListener(new TaggedClickListener(24, this, requireActivity()));
        hideBanner();
        DrawingDefaults.hintHolderLazy.getValue().hintCount
                .observe(getViewLifecycleOwner(), new CallbackObserver(0, new PaintingTaskUiUpdater(this, 0)));
        BannerRepository banners = BannerRepository.getInstance();
        banners.getBannerState().observe(getViewLifecycleOwner(), new LiveDataObserver(requireActivity(), this));
        ApiClientHolder.instance.getApi().getBannerData(LibraryTaskListViewModel.LIVE)
                .enqueue(new MultiModeHandler(0, banners, null));
        if (getChildFragmentManager().findFragmentById(R.id.category_list_container) == null) {
            try {
                Fragment list = getChildFragmentManager().getFragmentFactory()
                        .instantiate(requireContext().getClassLoader(), CATEGORY_LIST_CLASS);
                getChildFragmentManager().beginTransaction().add(R.id.category_list_container, list).commitNow();
            } catch (Fragment.InstantiationException e) {
                // The category list is not in this build: the page shows its title bar only.
            }
        }
    }

    /** The hints store hands a bought hint pack back ("merchandise_info"); its hints are added here, once. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Merchandise merchandise = data == null ? null : data.getParcelableExtra("merchandise_info");
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && merchandise != null) {
            new ViewModelProvider(this, new ApplicationViewModelFactory2(requireActivity().getApplication()))
                    .get(HintRewardViewModel.class).addHints(merchandise.hintCount);
        }
    }

    public void hideOverlay() {
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
    }

    public void hideBanner() {
        bannersLoaded = false;
        setBannerState(0, false);
    }

    /** Shows the banner pager for BANNER_STATE, hides it otherwise. */
    public void setBannerState(int state, boolean animate) {
        bannerState = state;
        if (bannerPager != null) {
            bannerPager.setVisibility(state == BANNER_STATE && !banners.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void onBannersChanged() {
        setBannerState(bannerState, false);
    }

    /** Tapping the Library tab again: the category list scrolls back to the top. */
    @Override
    public void onInsetsApplied() {
        Fragment list = isAdded() ? getChildFragmentManager().findFragmentById(R.id.category_list_container) : null;
        if (list instanceof InsetsFragment) {
            ((InsetsFragment) list).onInsetsApplied();
        }
    }

    /** The banner pager's pages (LiveDataObserver kind 4 fills it from the banner list). */
    public BannerPagerAdapter bannerPagerAdapter;

    /** The pager gets its page adapter once the views are made. */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (bannerPager != null && bannerPager.getAdapter() == null) {
            if (bannerPagerAdapter == null) {
                bannerPagerAdapter = new BannerPagerAdapter();
            }
            bannerPager.setAdapter(bannerPagerAdapter);
        }
    }
}
