package com.ixvonix.lib;

import kotlin.Unit;

/**
 * Kotlin's Unit under a short name.
 */
public final class Wj0 {
    public static final Unit a = Unit.INSTANCE;

    private Wj0() {
    }
}
