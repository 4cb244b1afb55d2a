package com.ixvonix.lib;

/** Told each time the user likes a news post. */
public interface NewsLikeTracker {
    void onNewsLiked();
}
