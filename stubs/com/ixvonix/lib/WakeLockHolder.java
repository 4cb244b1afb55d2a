package com.ixvonix.lib;

import com.google.android.gms.stats.WakeLock;

/**
 * Stand-in for Firebase Messaging's shared wake lock holder (read by the merged MultiModeHandler
 * in the first commit): the lock object, the lazily made wake lock and its timeout (0 here).
 */
public final class WakeLockHolder {
    public static final Object lock = new Object();
    public static WakeLock wakeLock;
    public static long timeout;

    private WakeLockHolder() {
    }
}
