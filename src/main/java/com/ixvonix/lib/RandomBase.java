package com.ixvonix.lib;

/**
 * Second name for PlatformRandom, the base of ThreadLocalRandomSource and LegacyRandomSource.
 */
public abstract class RandomBase extends PlatformRandom {
}
