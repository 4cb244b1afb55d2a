package com.google.android.gms.stats;

import android.content.Context;

/**
 * Stand-in for Play services' WakeLock (com.google.android.gms.stats, play-services-stats), which
 * the registry here does not serve. It holds no system wake lock: acquire does nothing.
 */
public class WakeLock {
    public WakeLock(Context context, int levelAndFlags, String wakeLockName) {
    }

    public void setReferenceCounted(boolean referenceCounted) {
    }

    public void acquire(long timeoutMillis) {
    }
}
