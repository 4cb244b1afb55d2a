package com.ixvonix.lib;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stand-in for the Material components header behaviour (obfuscated in the first commit; its
 * members are package-private in the served library), which DelayedTask kind 0 drives after a
 * fling: b is its scroller, g sets the header offset, m ends the fling, j finds the scrolling
 * child. They do nothing here.
 */
public class Uy {
    public OverScroller b;

    public int g(CoordinatorLayout parent, View header, int offset) {
        return 0;
    }

    public void m(CoordinatorLayout parent, AppBarLayout layout) {
    }

    public static View j(CoordinatorLayout parent) {
        return null;
    }

    /** Whether the bar should look lifted: its scrolling child has scrolled away from the top. */
    public static boolean shouldLift(AppBarLayout layout, View scrollingChild) {
        return scrollingChild != null && (scrollingChild.canScrollVertically(-1) || scrollingChild.getScrollY() > 0);
    }
}
