package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's (P) -> R) under the name its callers use; invoke returns
 * the result, Unit for actions. Untyped like LambdaBase, so one class can be both.
 */
public interface Callback1 extends Function1<Object, Object> {
}
