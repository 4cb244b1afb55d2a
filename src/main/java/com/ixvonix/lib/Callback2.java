package com.ixvonix.lib;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's (P1, P2) -> R) under the name its callers use. A suspend
 * function of one argument has this shape too: the second argument is the continuation.
 * SuspendFunction and TwoArgFunction are the same type under other names.
 */
public interface Callback2 extends Function2<Object, Object, Object> {
}
