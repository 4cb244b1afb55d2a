package com.ixvonix.lib;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments (Kotlin's (P1, P2, P3) -> R) under the name its callers use.
 */
public interface ThreeArgFunction extends Function3<Object, Object, Object, Object> {
}
