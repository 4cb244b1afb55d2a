package com.ixvonix.lib;

/**
 * A mutable count kept between calls: the list size seen last (TaskPreviewObserver), or whether
 * the soft keyboard was open at the last layout pass (GlobalLayoutListener: 1 open, 0 closed).
 */
public final class PageCounter {
    public int count;
}
