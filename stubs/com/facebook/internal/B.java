package com.facebook.internal;

import java.util.concurrent.Callable;

/**
 * Stand-in for an SDK-internal settings fetch (a Callable run on the SDK's worker): nothing can be
 * fetched here, so it gives no settings (null).
 */
public final class B implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public B(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
