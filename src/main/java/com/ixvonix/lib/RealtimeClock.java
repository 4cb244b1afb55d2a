package com.ixvonix.lib;

/** A clock of the time since boot (SystemClock.elapsedRealtime for AppUtils). */
public interface RealtimeClock {
    long elapsedRealtime();
}
