package com.ixvonix.lib;

/** The news adapter's listener: passes each like on to likeTracker (the news screen). */
public final class NewsLikeHandler implements NewsListener {
    public final NewsLikeTracker likeTracker;

    public NewsLikeHandler(NewsLikeTracker likeTracker) {
        this.likeTracker = likeTracker;
    }
}
