package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that holds one value until it is disposed (a reference disposable): dispose takes
 * the value out, once, and runs it when it is a Runnable. c() tells whether it was disposed.
 */
public class U10 extends AtomicReference<Object> {
    private static final long serialVersionUID = 6537757548749041217L;

    public U10(Object value) {
        super(value);
    }

    public final void dispose() {
        if (get() == null) {
            return;
        }
        Object value = getAndSet(null);
        if (value instanceof Runnable) {
            ((Runnable) value).run();
        }
    }

    /** Whether dispose has run (the value is gone). */
    public final boolean c() {
        return get() == null;
    }
}
