package com.facebook.internal;

/** Stand-in for an obfuscated Facebook SDK enum (the SDK's features), with the ones the app names. */
public enum p {
    CrashShield,
    ThreadCheck
}
