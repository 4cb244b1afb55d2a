package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a list screen: its root, back button and list. kind names the layout
 * (2: activity_crash_list_layout).
 */
public final class ListLayoutBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final View backView;
    public final View listView;
    public final int kind;

    public ListLayoutBinding(ViewGroup rootView, View backView, View listView, int kind) {
        this.rootView = rootView;
        this.backView = backView;
        this.listView = listView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
