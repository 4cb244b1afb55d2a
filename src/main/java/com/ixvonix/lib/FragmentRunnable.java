package com.ixvonix.lib;

import androidx.viewpager2.widget.ViewPager2;

/** Kind 25: My Works' view is gone, so its pager lets go of its adapter (and the pages with it). */
public final class FragmentRunnable implements Runnable {
    public final LocalTaskListContainerFragment fragment;
    public final int kind;

    public FragmentRunnable(LocalTaskListContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewPager2 pager = fragment.pager;
        if (kind == 25 && pager != null) {
            pager.setAdapter(null);
        }
    }
}
