package com.ixvonix.lib;

/**
 * Stand-in for the Google data transport's clock holder, as the event store takes it: DEFAULT
 * reads the wall clock.
 */
public interface ClockProvider {
    ClockProvider DEFAULT = System::currentTimeMillis;

    long getTime();
}
