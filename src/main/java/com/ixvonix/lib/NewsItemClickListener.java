package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.model.NewsInfo;

/**
 * A news row's click: logs Newspage_post_onClick with the post and the row kind; a badge post
 * (kind 6) opens the badge quests. The "invalid_id" placeholder row does nothing.
 */
public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsInfo info;
    public final NewsAdapter adapter;
    public final int kind;

    public NewsItemClickListener(NewsInfo info, NewsAdapter adapter, int kind) {
        this.info = info;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if ("invalid_id".equals(info.getId())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("PostKey", info.getId());
        bundle.putInt("kind", kind);
        Analytics.logEvent(bundle, "Newspage_post_onClick");
        if (kind == 6) {
            adapter.getActivity().startActivity(BadgeIntents.createBadgeQuestIntent(adapter.getActivity(), false));
        }
    }
}
