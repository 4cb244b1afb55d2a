package com.facebook.internal;

/** Stand-in for an obfuscated Facebook SDK callback: told whether a feature is enabled. */
public interface o {
    void a(boolean enabled);
}
