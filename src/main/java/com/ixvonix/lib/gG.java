package com.ixvonix.lib;

/**
 * Third name for LazyValue3.
 */
public interface gG<T> extends LazyValue3<T> {
}
