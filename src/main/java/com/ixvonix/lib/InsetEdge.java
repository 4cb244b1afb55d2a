package com.ixvonix.lib;

/**
 * Which window insets a view takes as padding (WindowInsetsApplier, kind 1): TOP the status bar,
 * BOTTOM the keyboard while it shows and else the system bars, HORIZONTAL the widest side inset
 * (system bars or display cutout) on both sides.
 */
public enum InsetEdge {
    TOP,
    BOTTOM,
    HORIZONTAL
}
