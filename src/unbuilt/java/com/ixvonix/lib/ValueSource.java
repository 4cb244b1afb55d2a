package com.ixvonix.lib;

/**
 * Supplies a single value through getValue.
 */
public interface ValueSource extends ValueBase {
    Object getValue();
}
