/*
 * A horizontal scroller that passes every touch event to a GestureDetector before its normal
 * scroll handling, so tap detection and scrolling both see the same stream of events.
 */
package com.common.firebase.remoteconfig.validation.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixvonix.lib.GestureHandler;
import com.ixvonix.lib.Task2;

/**
 * A horizontal scroll view that still reports a single tap (to its onSingleTapListener), through
 * GestureHandler's mode 0, while it scrolls as usual.
 */
public class ClickableHorizontalScrollView extends HorizontalScrollView {
    private Task2 onSingleTapListener;
    private final GestureDetector detector;

    public ClickableHorizontalScrollView(Context context) {
        this(context, null);
    }

    public ClickableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The detector's handler is given this view, so it can reach the view and its listener;
        // the detector is built once here and reused for every touch.
        detector = new GestureDetector(context, new GestureHandler(this, 0));
    }

    public Task2 getOnSingleTapListener() {
        return onSingleTapListener;
    }

    public void setOnSingleTapListener(Task2 listener) {
        onSingleTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's return value is ignored and the event always goes on to the superclass,
        // so a tap never stops scrolling and the result returned is only HorizontalScrollView's.
        detector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
