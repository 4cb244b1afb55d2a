package com.ixvonix.lib;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.NewsInfo;

/**
 * A news row's click: logs Newspage_post_onClick with the post and the row kind, then acts by
 * kind: 2 a painting post opens its painting (from "news_page"), 5 the store post opens the store,
 * 6 a badge post opens the badge quests, 0 a gift post adds its reward hints once (the post's id
 * joins the adapter's reward list, stored in prefNewsGetRewardList). The other kinds only log. The
 * "invalid_id" placeholder row does nothing.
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
        FragmentActivity activity = adapter.getActivity();
        if (kind == 2 && info.getTaskId() != null && !info.getTaskId().isEmpty()) {
            activity.startActivity(PaintingTaskActivity.createTaskIntentWithDefaults(activity, info.getTaskId(), "news_page"));
        } else if (kind == 5) {
            activity.startActivity(HintsStoreBaseActivity.createIntent(activity));
        } else if (kind == 6) {
            activity.startActivity(BadgeIntents.createBadgeQuestIntent(activity, false));
        } else if (kind == 0 && !adapter.getRewardIds().getValue().contains(info.getId())) {
            adapter.getRewardIds().getValue().add(info.getId());
            adapter.syncNewsPrefs();
            new ViewModelProvider(activity, new ApplicationViewModelFactory2((Application) activity.getApplicationContext()))
                    .get(HintRewardViewModel.class).addHints(info.getReward());
        }
    }
}
