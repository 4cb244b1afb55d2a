package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.model.NewsInfo;

/**
 * A news row that only logs its click (Newspage_post_onClick with the post): kind 10 of
 * ClickDispatchListener, which waits outside the build with that merged listener's other
 * targets. The "invalid_id" placeholder logs nothing.
 */
public final class NewsInfoClickListener implements View.OnClickListener {
    public final NewsInfo info;
    public final int kind;

    public NewsInfoClickListener(NewsInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if ("invalid_id".equals(info.getId())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("PostKey", info.getId());
        Analytics.logEvent(bundle, "Newspage_post_onClick");
    }
}
