package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.ixvonix.lib.ItemLabeler;

/**
 * Stand-in for the calendar library's year pager (com.haibin:calendarview is not served here):
 * never shown. a is its year count, b its update flag, c the calendar state.
 */
public class YearViewPager extends ViewPager {
    public int a;
    public boolean b;
    public final ItemLabeler c;

    public YearViewPager(Context context, ItemLabeler state) {
        super(context);
        this.c = state;
    }
}
