package com.ixvonix.lib;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;

/**
 * The Bible daily page's lazy values: kind 0 the activity's BillingViewModel (whether living
 * pictures are unlocked), kind 1 the list's DailyBibleAdapter.
 */
public final class AdapterFactory implements BannerListener {
    public final BibleDailyFragment fragment;
    public final int kind;

    public AdapterFactory(BibleDailyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new ViewModelProvider(fragment.requireActivity()).get(BillingViewModel.class);
        }
        return new DailyBibleAdapter(LayoutIds.item_bible_daily_layout, new ArrayList());
    }
}
