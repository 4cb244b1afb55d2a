/*
 * Lifecycle observer that calls target.updateHighlight(false, null, null) once the observed
 * lifecycle reaches ON_DESTROY. It must be added to a Lifecycle to receive that event.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DestroyObserver implements LifecycleObserver {

    public final TaskListListener target;

    public DestroyObserver(TaskListListener target) {
        this.target = target;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.target.updateHighlight(false, null, null);
    }
}
