package com.facebook;

/**
 * Stand-in for an obfuscated Facebook SDK request callback (the SDK is not served here): it keeps
 * what it was made for and its kind, and no response ever reaches it.
 */
public final class e {
    public final Object target;
    public final int kind;

    public e(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
