package com.ixvonix.lib;

/**
 * Style resource ids.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.style).
 */
public abstract class StyleIds {
    public static int TransparentTheme = R.style.TransparentTheme;
}
