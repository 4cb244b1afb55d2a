package com.ixvonix.lib;

import android.view.View;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 4: the collected-badges screen's answer to a badge Resource: the loading view shows while
 * LOADING; SUCCESS with badges fills the grid; no badges, or an error, shows the empty state.
 */
public final class BadgeQuestCallback implements Callback1 {
    public final BadgeQuestCollectedFragment fragment;
    public final int kind;

    public BadgeQuestCallback(BadgeQuestCollectedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object value) {
        Resource resource = (Resource) value;
        if (resource == null || resource.isLoading()) {
            return Unit.INSTANCE;
        }
        fragment.loadingView.setVisibility(View.GONE);
        List<BadgeItem> badges = resource.isSuccess() ? (List<BadgeItem>) resource.data : null;
        if (badges != null && !badges.isEmpty()) {
            fragment.showRecyclerView();
            fragment.adapter.submit(badges);
        } else {
            fragment.rvList.setVisibility(View.GONE);
            fragment.noDataView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
