package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.view.AutoScrollRecyclerView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Drives an AutoScrollRecyclerView from its screen's lifecycle: while the screen is resumed a
 * timer scrolls the list sideways a few pixels per frame; pausing stops the timer.
 */
public final class AutoScrollLifecycleObserver implements DefaultLifecycleObserver {
    private static final long PERIOD_MS = 16L;
    private static final int STEP_PX = 2;

    private final AutoScrollRecyclerView view;

    public AutoScrollLifecycleObserver(AutoScrollRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (view.scrollTimer != null) {
            return;
        }
        Timer timer = new Timer();
        view.scrollTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                view.post(() -> view.scrollBy(STEP_PX, 0));
            }
        }, PERIOD_MS, PERIOD_MS);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        view.stopAutoScroll();
    }
}
