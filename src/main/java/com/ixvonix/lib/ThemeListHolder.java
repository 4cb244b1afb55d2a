package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A picture row of a module's theme list; dispatcher (its target the ModuleThemeActivity) is told
 * the picture clicked, null while the row is not attached to a page.
 */
public class ThemeListHolder extends RecyclerView.ViewHolder {
    public EventDispatcher dispatcher;

    public ThemeListHolder(View itemView, EventDispatcher dispatcher) {
        super(itemView);
        this.dispatcher = dispatcher;
    }
}
