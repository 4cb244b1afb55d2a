package com.ixvonix.lib;

/**
 * Style resource ids read by the painting screen.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.style).
 */
public abstract class LibStyle {
    public static int PaintingTaskThemeTranslucent = R.style.PaintingTaskThemeTranslucent;
}
