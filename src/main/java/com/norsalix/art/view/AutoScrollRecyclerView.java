/*
 * A horizontal RecyclerView that ignores touch input and ties itself to the lifecycle of the view
 * tree it joins. On attach it registers its observer with the nearest LifecycleOwner. On detach it
 * stops any timer, unregisters that observer and drops the owner reference.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvonix.lib.AutoScrollLifecycleObserver;
import com.ixvonix.lib.NullChecks;

import java.util.Timer;

public final class AutoScrollRecyclerView extends FixedSizeRecyclerView {

    public static final int initialScrollState = SCROLL_STATE_IDLE;
    /**
     * There is one instance per view, so the object removed on detach is the same one that was
     * added on attach.
     */
    public final AutoScrollLifecycleObserver lifecycleObserver = new AutoScrollLifecycleObserver(this);
    public LifecycleOwner lifecycleOwner;
    public Timer scrollTimer;

    public AutoScrollRecyclerView(Context context,
                                  AttributeSet attrs) {
        this(context, attrs, 0);
        NullChecks.checkParameter(context, "context");
    }

    public AutoScrollRecyclerView(Context context,
                                  AttributeSet attributeSet,
                                  int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        NullChecks.checkParameter(context, "context");
        // Items are laid out in a single horizontal row in adapter order, not reversed.
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Cancel stops any scheduled tasks and purge drops them from the queue. A cancelled Timer
     * accepts no new tasks, so the field is cleared rather than kept.
     */
    public final void stopAutoScroll() {
        if (scrollTimer != null) {
            Timer timer = scrollTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
        if (scrollTimer != null) {
            Timer timer2 = scrollTimer;
            if (timer2 != null) {
                timer2.purge();
            }
        }
        scrollTimer = null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This is null when the view tree has no owner. In that case nothing is registered, and
        // detach only stops the timer.
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner != null) {
            this.lifecycleOwner = lifecycleOwner;
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
        if (lifecycleOwner != null) {
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                LifecycleObserver lifecycleObserver = this.lifecycleObserver;
                lifecycle.removeObserver(lifecycleObserver);
            }
        }
        lifecycleOwner = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Both touch hooks return false without calling super, so RecyclerView never starts a drag
        // or fling and the list cannot be scrolled by hand.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

}
