package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/** My Works' pager moved to another page: its tab is marked and the scroll-to-top button updated. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LocalTaskListContainerFragment fragment;

    public PageChangeCallback(LocalTaskListContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.tvTabUploadLabel != null) {
            fragment.updateTabSelection(position);
            fragment.updateScrollToTopButton(false);
        }
    }
}
