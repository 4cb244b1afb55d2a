package com.ixvonix.lib;

import android.view.View;

/**
 * A change to a view run later (posted): kind 1 takes the selected state off the view, as the
 * Discover exhibition's reward button is once its reward dialog has opened (ActionDispatcher
 * kind 8). Other kinds do nothing.
 */
public final class DelayedViewAction implements Runnable {
    public final View view;
    public final int kind;

    public DelayedViewAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.setSelected(false);
        }
    }
}
