package com.ixvonix.lib;

/**
 * Second name for LazyValue3.
 */
public interface LazyValue<T> extends LazyValue3<T> {
}
