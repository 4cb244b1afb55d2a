package com.ixvonix.lib;

/**
 * Kotlin's IntIterator (an iterator over primitive ints: nextInt) under the name its callers use.
 */
public abstract class IntIterator extends kotlin.collections.IntIterator {
}
