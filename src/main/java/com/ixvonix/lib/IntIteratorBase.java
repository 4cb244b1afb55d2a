package com.ixvonix.lib;

/**
 * Second name for IntIterator, the base of IntRangeIterator.
 */
public abstract class IntIteratorBase extends IntIterator {
}
