package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixvonix.lib.HighlightDefaults;

/**
 * One choice of the highlight-area pattern in the settings list; the settings click listeners
 * store its pattern under "prefHighlightAreaPattern".
 */
public final class SettingsHighlightAreaItem extends FrameLayout {
    /** The pattern an item shows before one is set. */
    public static final int areaType = HighlightDefaults.defaultArea();

    private int highlightPattern = areaType;

    public SettingsHighlightAreaItem(Context context) {
        super(context);
    }

    public SettingsHighlightAreaItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getHighlightPattern() {
        return highlightPattern;
    }

    public void setHighlightPattern(int highlightPattern) {
        this.highlightPattern = highlightPattern;
    }
}
