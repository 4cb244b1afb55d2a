package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The horizontal bar of a theme card, counting the theme's five steps.
 */
public final class LeafProgressBar extends ProgressBar {
    public static final int MAX_PROGRESS = 5;

    public LeafProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(MAX_PROGRESS);
    }
}
