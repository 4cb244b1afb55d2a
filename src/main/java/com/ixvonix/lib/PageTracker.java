package com.ixvonix.lib;

/** A list's last visible position after each scroll, and the one before it (PagingScrollListener). */
public final class PageTracker {
    public int lastVisiblePosition = -1;
    public int previousLastVisiblePosition = -1;
}
