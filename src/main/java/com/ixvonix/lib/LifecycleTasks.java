package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Runs work once a screen is started: at once when it already is, else when it gets there. */
public final class LifecycleTasks {
    public static final LifecycleTasks INSTANCE = new LifecycleTasks();

    private LifecycleTasks() {
    }

    /** A destroyed owner drops the task. */
    public void runWhenReady(LifecycleOwner owner, Runnable task) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            task.run();
            return;
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
                task.run();
            }

            @Override
            public void onDestroy(LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
            }
        });
    }
}
