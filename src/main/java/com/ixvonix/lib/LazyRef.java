package com.ixvonix.lib;

/**
 * Second name for LazyValue3.
 */
public interface LazyRef<T> extends LazyValue3<T> {
}
