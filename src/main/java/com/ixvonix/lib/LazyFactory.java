package com.ixvonix.lib;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy { } for Java callers.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    /**
     * A synchronized lazy value: initializer runs on the first getValue, once.
     */
    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }
}
