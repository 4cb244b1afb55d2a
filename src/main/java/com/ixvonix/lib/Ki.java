package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's marker of a suspended call (COROUTINE_SUSPENDED) under a short name.
 */
public final class Ki {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private Ki() {
    }
}
