package com.facebook;

/**
 * Stand-in for an obfuscated Facebook SDK type that the app's merged code reads into a local; it
 * has no members.
 */
public final class D {
}
