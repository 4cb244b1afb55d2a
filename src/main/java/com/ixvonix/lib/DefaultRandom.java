package com.ixvonix.lib;

/**
 * Kotlin's Random.Default under the name its callers use: every call goes to the platform source
 * (RandomSampler.SOURCE).
 */
public final class DefaultRandom extends RandomSampler {

    @Override
    public int nextBits(int bitCount) {
        return SOURCE.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return SOURCE.nextInt();
    }

    @Override
    public long nextLong() {
        return SOURCE.nextLong();
    }

    @Override
    public int randomInt(int from, int until) {
        return SOURCE.randomInt(from, until);
    }

    @Override
    public long randomLong(long from, long until) {
        return SOURCE.randomLong(from, until);
    }
}
