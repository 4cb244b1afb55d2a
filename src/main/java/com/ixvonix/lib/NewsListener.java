package com.ixvonix.lib;

/** The news adapter's listener: the news screen's NewsLikeHandler. */
public interface NewsListener extends NewsLikeListener {
}
