/*
 * Forwards values to one downstream observer. onError and onComplete each deliver their signal and
 * then dispose, so later onNext and onComplete calls are dropped. The held reference is the only
 * state: dispose swaps in DISPOSED and disposes the resource it replaced.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes values to one downstream observer until disposed; it holds the attached resource, or
 * DisposableState.DISPOSED once disposed.
 */
public final class SubscriptionEmitter extends AtomicReference<Cancelable> implements Cancelable {
    public final StreamObserver downstream;

    public SubscriptionEmitter(StreamObserver downstream) {
        this.downstream = downstream;
    }

    public void onNext(Object value) {
        if (value == null) {
            // A null value is turned into an error, which also disposes the emitter.
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        if (!isDisposed()) {
            downstream.onNext(value);
        }
    }

    public void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        // After disposal there is no downstream left, so the error goes to the global hook instead
        // of being lost.
        if (isDisposed()) {
            ErrorHooks.onError(error);
            return;
        }
        try {
            downstream.onError(error);
        } finally {
            dispose();
        }
    }

    public void onComplete() {
        if (!isDisposed()) {
            try {
                downstream.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void dispose() {
        // getAndSet swaps atomically, so only the caller that sees a live resource disposes it; a
        // repeat dispose finds DISPOSED and does nothing.
        Cancelable previous = getAndSet(DisposableState.DISPOSED);
        if (previous != null && previous != DisposableState.DISPOSED) {
            previous.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableState.DISPOSED;
    }
}
