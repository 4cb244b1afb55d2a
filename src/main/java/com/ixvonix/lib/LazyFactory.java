package com.ixvonix.lib;

import java.util.concurrent.Callable;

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
    public static <T> LazyValueImpl<T> create(Function0<? extends T> initializer) {
        return new LazyValueImpl<>(LazyKt.lazy(initializer));
    }

    /**
     * The same with a Callable as initializer. An exception from call() reaches the reader
     * unchanged, checked or not, as from a Kotlin initializer.
     */
    public static <T> LazyValueImpl<T> create(Callable<? extends T> initializer) {
        return new LazyValueImpl<>(LazyKt.lazy(() -> {
            try {
                return initializer.call();
            } catch (Exception e) {
                throw LazyFactory.<RuntimeException>rethrow(e);
            }
        }));
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> E rethrow(Exception e) throws E {
        throw (E) e;
    }
}
