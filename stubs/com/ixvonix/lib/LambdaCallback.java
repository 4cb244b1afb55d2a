package com.ixvonix.lib;

/** Stand-in for one of Fetch's internal no-op callbacks as the app's merged code names it (the SDK internals are not served here). */
public final class LambdaCallback {
    public final int kind;

    public LambdaCallback(int kind) {
        this.kind = kind;
    }
}
