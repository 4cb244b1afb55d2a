package com.facebook.internal;

/**
 * Stand-in for Facebook's internal class (obfuscated "v") (the SDK is not served here), with
 * the field the app's merged code reads.
 */
public final class v {
    /** Session timeout in seconds. */
    public int b;
}
