package com.ixvonix.lib;

/**
 * Callable reflection view of a property that reports whether it is const or lateinit.
 */
public interface PropertyInfo extends kotlin.reflect.KCallable {
    boolean isConst();

    boolean isLateinit();
}
