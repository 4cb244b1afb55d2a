package com.ixvonix.lib;

import java.util.Objects;

/**
 * A deferred computation of one value: r(observer) runs it and reports to observer; t(scheduler)
 * gives the same computation run on scheduler's thread.
 */
public abstract class Qi0 {
    public abstract void r(SingleObserver observer);

    public final Qi0 t(Ky scheduler) {
        Qi0 source = this;
        return new Qi0() {
            @Override
            public void r(SingleObserver observer) {
                scheduler.c(() -> source.r(observer), java.util.concurrent.TimeUnit.NANOSECONDS);
            }
        };
    }

    /** Null-safe equality, as the hash maps of AbstractSerialEncoder compare keys and values. */
    public static boolean h(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
