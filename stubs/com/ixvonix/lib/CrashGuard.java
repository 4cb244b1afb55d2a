package com.ixvonix.lib;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the Facebook SDK's crash shield (CrashShieldHandler), as the app's merged code
 * names it: a class whose code threw is marked, and isCrashing tells it afterwards.
 */
public final class CrashGuard {
    public static volatile boolean enabled;
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        synchronized (crashing) {
            return crashing.contains(owner);
        }
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        if (!enabled) {
            return;
        }
        synchronized (crashing) {
            crashing.add(owner);
        }
    }
}
