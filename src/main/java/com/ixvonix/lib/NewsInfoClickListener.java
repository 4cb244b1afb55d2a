package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.NewsInfo;

/**
 * A news row's click under the name the news list calls it by: it hands on to ClickDispatchListener
 * with the post and kind (kind 10 logs Newspage_post_onClick with the post; the "invalid_id"
 * placeholder logs nothing).
 */
public final class NewsInfoClickListener implements View.OnClickListener {
    public final NewsInfo info;
    public final int kind;
    private final ClickDispatchListener dispatcher;

    public NewsInfoClickListener(NewsInfo info, int kind) {
        this.info = info;
        this.kind = kind;
        this.dispatcher = new ClickDispatchListener(info, kind);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
