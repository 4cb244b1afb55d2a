package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that keeps its content clear of the system bars: the left, top and right window insets
 * it is given become its padding (the bottom padding is kept).
 */
public class InsetsAwareLayout extends FrameLayout {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public InsetsAwareLayout(Context context) {
        super(context);
    }

    public InsetsAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyInsets() {
        setPadding(insetLeft, insetTop, insetRight, getPaddingBottom());
    }
}
