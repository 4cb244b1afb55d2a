package com.ixvonix.lib;

/** One colour group of a painting, as the group chips list it: index is the group's id. */
public final class ColorGroup {
    public final int index;

    public ColorGroup(int index) {
        this.index = index;
    }
}
