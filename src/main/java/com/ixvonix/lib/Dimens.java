package com.ixvonix.lib;

/**
 * Dimension resource ids.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.dimen).
 */
public abstract class Dimens {
    public static int task_brief_item_horizontal_half_margin = R.dimen.task_brief_item_horizontal_half_margin;
}
