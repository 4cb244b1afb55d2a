package com.ixvonix.lib;

import java.util.Random;

/**
 * Kotlin's platform random (AbstractPlatformRandom) under the name its callers use: a
 * RandomSampler over a java.util.Random that subclasses give.
 */
public abstract class PlatformRandom extends RandomSampler {

    public abstract Random getRandom();

    /** The upper bitCount bits of a random int; 0 when bitCount is 0. */
    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }
}
