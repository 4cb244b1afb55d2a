package com.ixvonix.lib;

/**
 * Dimension resource ids read by the painting screen.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.dimen).
 */
public abstract class LibDimen {
    public static int iab_store_icon_animation_distance = R.dimen.iab_store_icon_animation_distance;
}
