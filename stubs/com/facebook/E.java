package com.facebook;

/** Stand-in for an obfuscated Facebook SDK class (its Graph request): j is its log tag. */
public final class E {
    public static final String j = "GraphRequest";

    private E() {
    }
}
