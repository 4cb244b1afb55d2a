package com.ixvonix.lib;

import java.util.Random;

/**
 * Kotlin's platform random for platforms without a usable ThreadLocalRandom: one shared
 * java.util.Random.
 */
public final class LegacyRandomSource extends RandomBase {
    private final Random random = new Random();

    @Override
    public Random getRandom() {
        return random;
    }
}
