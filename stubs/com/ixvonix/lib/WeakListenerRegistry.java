package com.ixvonix.lib;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Fetch's weak listener map (Fetch is not served here): listeners held weakly per
 * namespace key, guarded by lock.
 */
public final class WeakListenerRegistry {
    public final Object lock = new Object();
    public final Map<Integer, Set<WeakReference<EventListener>>> listenersByKey = new LinkedHashMap<>();

    /** Drops listener (and any cleared reference) from the key's set. */
    public void remove(int key, EventListener listener) {
        synchronized (lock) {
            Set<WeakReference<EventListener>> set = listenersByKey.get(key);
            if (set == null) {
                return;
            }
            Iterator<WeakReference<EventListener>> iterator = set.iterator();
            while (iterator.hasNext()) {
                EventListener held = iterator.next().get();
                if (held == null || held == listener) {
                    iterator.remove();
                }
            }
        }
    }
}
