package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of two layouts that the code names alike (one class for both):
 * - the Daily page (fragment_bible_daily_layout, kind 5): root, appBar, calendarView, loadingView,
 *   recyclerView (also listView, dailyList) and tvMonth;
 * - the Remote Config search screen (kind 1): root (contentLayout), btnBack, btnClear, btnReset,
 *   recyclerView and search.
 * The slots hold the views in constructor order; the named fields are the slots under each
 * layout's names (null where the other layout is bound).
 */
public final class FragmentBibleDailyBinding implements ViewBinding {
    public final ViewGroup root;
    public final int kind;
    public final View slot1;
    public final View slot2;
    public final View slot3;
    public final View recyclerView;
    public final View slot5;

    public final ViewGroup contentLayout;
    public final View appBar;
    public final View calendarView;
    public final View loadingView;
    public final View listView;
    public final View dailyList;
    public final View tvMonth;
    public final ImageButton btnBack;
    public final ImageView btnClear;
    public final ImageButton btnReset;
    public final EditText search;

    public FragmentBibleDailyBinding(ViewGroup root, View slot1, View slot2, View slot3, View recyclerView, View slot5,
                                     int kind) {
        this.root = root;
        this.kind = kind;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.recyclerView = recyclerView;
        this.slot5 = slot5;
        this.contentLayout = root;
        this.listView = recyclerView;
        this.dailyList = recyclerView;
        boolean search = kind == 1;
        this.appBar = search ? null : slot1;
        this.calendarView = search ? null : slot2;
        this.loadingView = search ? null : slot3;
        this.tvMonth = search ? null : slot5;
        this.btnBack = search ? (ImageButton) slot1 : null;
        this.btnClear = search ? (ImageView) slot2 : null;
        this.btnReset = search ? (ImageButton) slot3 : null;
        this.search = search ? (EditText) slot5 : null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
