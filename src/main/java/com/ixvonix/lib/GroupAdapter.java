package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour-group chips of the painting screen; a chip click selects its group through listener
 * (TaggedClickListener kind 27), null while no screen takes it.
 */
public class GroupAdapter {
    public final List<ColorGroup> groups = new ArrayList<>();
    public GroupSelectListener listener;

    public GroupAdapter(GroupSelectListener listener) {
        this.listener = listener;
    }
}
