/*
 * Implements RandomBase's operations by calling ThreadLocalRandom.current() on every call, so each
 * thread draws from its own generator and no generator is stored in the object.
 */
package com.ixvonix.lib;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A random number engine that uses [ThreadLocalRandom.current] for the underlying implementation.
 */
public final class ThreadLocalRandomSource extends RandomBase {

    @Override
    public int randomInt(int from, int until) {
        // until is exclusive; from >= until throws IllegalArgumentException, for example (5, 5).
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long randomLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public long randomLongUpTo100() {
        // The bound of 100 gives values from 0 to 99.
        return ThreadLocalRandom.current().nextLong(100L);
    }

    @Override
    public Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.requireNotNullResult(current, "current(...)");
        return current;
    }
}
