package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.NewsInfo;

/**
 * The news row's heart, kind 5: the like of ActionClickListener2 kind 5, which waits outside the
 * build with that merged listener's other screens. A heart already given, or the "invalid_id"
 * placeholder, is ignored; otherwise the screen is told, the like is sent (coloring/news/like)
 * and the row shows it at once: the heart selected, the count one higher, the id kept for the
 * stored heart list.
 */
public final class NewsHolderClickListener implements View.OnClickListener {
    public final NewsItemHolder holder;
    public final NewsInfo info;
    public final NewsAdapter adapter;
    public final int kind;

    public NewsHolderClickListener(NewsItemHolder holder, NewsInfo info, NewsAdapter adapter, int kind) {
        this.holder = holder;
        this.info = info;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onClick(View view) {
        if (holder.heartView.isSelected() || "invalid_id".equals(info.getId())) {
            return;
        }
        ((NewsLikeHandler) adapter.getListener()).likeTracker.onNewsLiked();
        // ConfigHelper2 is a Callback<Object>; the like's Call<Void> takes it raw.
        ((retrofit2.Call) ApiClientHolder.instance.getApi().uploadNewsLikeCount(info.getId())).enqueue(new ConfigHelper2(15));
        info.setHeart(true);
        holder.heartView.setSelected(true);
        adapter.getPendingHeartIds().add(info.getId());
        info.setLike(info.getLike() + 1L);
        holder.likeCountView.setText(NewsItemHolder.formatLikeCount(info.getLike()));
    }
}
