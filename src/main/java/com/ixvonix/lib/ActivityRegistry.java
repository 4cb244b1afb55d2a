package com.ixvonix.lib;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's open activities, each as an IdWeakRef. An entry can be locked (while a dialog of its
 * activity shows); finishAll() finishes every live activity that is not locked.
 */
public final class ActivityRegistry {
    public static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private final List<IdWeakRef> entries = new ArrayList<>();
    private final Set<Integer> locked = new HashSet<>();

    private ActivityRegistry() {
    }

    public synchronized void register(IdWeakRef ref) {
        entries.add(ref);
    }

    public synchronized void unregister(IdWeakRef ref) {
        entries.remove(ref);
        locked.remove(ref.id);
    }

    public synchronized void setLocked(IdWeakRef ref, boolean isLocked) {
        if (isLocked) {
            locked.add(ref.id);
        } else {
            locked.remove(ref.id);
        }
    }

    public synchronized boolean isLocked(IdWeakRef ref) {
        return locked.contains(ref.id);
    }

    public synchronized void finishAll() {
        for (IdWeakRef ref : new ArrayList<>(entries)) {
            Object target = ref.ref.get();
            if (target == null) {
                entries.remove(ref);
            } else if (!locked.contains(ref.id) && target instanceof Activity) {
                ((Activity) target).finish();
            }
        }
    }
}
