package com.ixvonix.lib;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of settings choices of which one is selected: select marks the clicked item selected and
 * every other item of the group not.
 */
public final class SettingsItemGroup<V extends View> {
    public final List<V> items = new ArrayList<>();

    public void add(V item) {
        items.add(item);
    }

    public void select(V selected) {
        for (V item : items) {
            item.setSelected(item == selected);
        }
        if (!items.contains(selected)) {
            selected.setSelected(true);
        }
    }
}
