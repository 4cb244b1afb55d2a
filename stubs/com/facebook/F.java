package com.facebook;

import java.util.concurrent.Executor;

/**
 * Stand-in for an obfuscated Facebook SDK class (the task that sends a request batch). The SDK is
 * not served here, so executing it sends nothing.
 */
public final class F {
    public final G batch;

    public F(G batch) {
        this.batch = batch;
    }

    public F executeOnExecutor(Executor executor, Void... params) {
        return this;
    }
}
