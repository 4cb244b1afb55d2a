package com.ixvonix.lib;

import kotlin.LazyThreadSafetyMode;

/**
 * Kotlin's lazy thread-safety modes under the name their callers use.
 */
public final class LazyMode {

    /**
     * No locking: the initializer may run more than once if the value is read from several
     * threads at first.
     */
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
