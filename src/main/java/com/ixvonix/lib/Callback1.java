package com.ixvonix.lib;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's (P) -> R) under the name its callers use; invoke returns
 * the result, Unit for actions.
 */
public interface Callback1<P> extends Function1<P, Object> {
}
