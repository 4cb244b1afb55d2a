package com.ixvonix.lib;

import kotlin.Lazy;

/**
 * A value computed on first use (kotlin.Lazy) under the name its callers use. LazyValue and
 * LazyRef are the same type under other names; LazyValueImpl is the implementation.
 */
public interface LazyValue3<T> extends Lazy<T> {
}
