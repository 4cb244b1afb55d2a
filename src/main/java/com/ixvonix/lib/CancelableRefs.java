package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the handle (Cancelable) of running work in an AtomicReference, for the single observers
 * that are their own handle: once the holder is disposed, every handle set later is disposed at
 * once.
 */
public final class CancelableRefs {
    /** Marks a holder as disposed. */
    static final Cancelable DISPOSED = new Cancelable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private CancelableRefs() {
    }

    /** Sets the first handle; false (and the handle disposed) if one was already set. */
    public static boolean setOnce(AtomicReference ref, Cancelable handle) {
        if (handle == null) {
            throw new NullPointerException("handle is null");
        }
        if (!ref.compareAndSet(null, handle)) {
            handle.dispose();
            return false;
        }
        return true;
    }

    /** Puts handle in place of the current one (not disposing the old); disposes it if the holder was disposed. */
    public static boolean replace(AtomicReference ref, Cancelable handle) {
        while (true) {
            Object current = ref.get();
            if (current == DISPOSED) {
                if (handle != null) {
                    handle.dispose();
                }
                return false;
            }
            if (ref.compareAndSet(current, handle)) {
                return true;
            }
        }
    }

    /** Disposes the current handle and marks the holder disposed; false if it already was. */
    public static boolean dispose(AtomicReference ref) {
        Object current = ref.get();
        if (current != DISPOSED) {
            current = ref.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Cancelable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    public static boolean isDisposed(Cancelable handle) {
        return handle == DISPOSED;
    }
}
