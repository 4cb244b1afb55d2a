package com.ixvonix.lib;

import android.view.View;

import kotlin.Unit;

/**
 * The Daily page's observers, by kind: 0 the subscription state (a subscriber's grid has no ad
 * cells), 1 the ad configuration (the ad loading view only shows with one), 2 a painting's state
 * changed (the list is read again and the painting may be opened again), 3 the hint reward state
 * (nothing on this page shows it).
 */
public final class FragmentCallback implements Callback1 {
    public final DailyTaskFragment fragment;
    public final int kind;

    public FragmentCallback(DailyTaskFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                if (fragment.adapter != null) {
                    fragment.adapter.adFreeEnabled = Boolean.TRUE.equals(value);
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                if (fragment.loadingAd != null) {
                    fragment.loadingAd.setVisibility(value != null ? View.VISIBLE : View.GONE);
                }
                break;
            case 2:
                if (value != null) {
                    fragment.processingTaskIds.remove(value);
                }
                fragment.refresh();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
