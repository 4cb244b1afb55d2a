package com.ixvonix.lib;

/**
 * Drawable ids read by the painting screen. They are the same drawables as in DrawableIds, whose
 * ids are written as numbers, so these fields take those numbers.
 */
public abstract class LibDrawable {
    public static int ic_double_hints = DrawableIds.ic_double_hints;
    public static int img_double_hints_animation_fg = DrawableIds.img_double_hints_animation_fg;
}
