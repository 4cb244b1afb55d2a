package com.ixvonix.lib;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Holder of helpers under a short name. Only its runtime helper is here: N is Kotlin's lazy { }.
 * (Its calendar helpers p and H are not written yet.)
 */
public final class EB {

    private EB() {
    }

    /**
     * A synchronized lazy value: initializer runs on the first getValue, once.
     */
    public static <T> LazyValueImpl<T> N(Function0<? extends T> initializer) {
        return new LazyValueImpl<>(LazyKt.lazy(initializer));
    }
}
