/*
 * A runnable that reschedules itself on every animation frame while the check against the drag
 * helper holds. Once the check fails and dismissWhenIdle is set, it passes the view to the
 * DismissListener taken from the behavior; without a listener nothing happens at the end.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class DismissRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismissWhenIdle;

    public DismissRunnable(SwipeDismissBehavior behavior, View view, boolean dismissWhenIdle) {
        this.behavior = behavior;
        this.view = view;
        this.dismissWhenIdle = dismissWhenIdle;
    }

    @Override
    public final void run() {
        SwipeDismissBehavior behavior = this.behavior;
        ViewDragHelper viewDragHelper = behavior.a;
        View view = this.view;

        // Keep running while the drag helper is still settling
        if (viewDragHelper != null && viewDragHelper.g()) {
            WeakHashMap weakHashMap = ViewCompat.a;
            // postOnAnimation queues this same instance for the next frame, so one object drives
            // the whole wait.
            view.postOnAnimation(this);
        } else if (this.dismissWhenIdle) {
            DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
