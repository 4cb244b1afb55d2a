package com.ixvonix.lib;

import android.view.View;

/** A tab's view in the main screen's tab bar. */
public final class TabViewHolder {
    public final TabInfoType tab;
    public final View view;

    public TabViewHolder(TabInfoType tab, View view) {
        this.tab = tab;
        this.view = view;
    }
}
