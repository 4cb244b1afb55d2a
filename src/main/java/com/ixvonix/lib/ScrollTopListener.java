package com.ixvonix.lib;

/**
 * What a scrolling task list tells its container: more items wanted, the scroll-to-top button to
 * hide, and the list shown or hidden. Every method does nothing unless the container overrides it.
 */
public interface ScrollTopListener {
    default void onLoadMore() {
    }

    default void hideScrollToTop() {
    }

    default void onShow() {
    }

    default void onHide() {
    }
}
