package com.facebook.internal;

/**
 * Stand-in for an obfuscated Facebook SDK class (its feature manager). The SDK is not served here,
 * so b reports every feature disabled.
 */
public final class r {
    public static final r a = new r();

    private r() {
    }

    public static boolean b(p feature) {
        return false;
    }
}
