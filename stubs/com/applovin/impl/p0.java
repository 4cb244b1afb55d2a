package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal (obfuscated name; the SDK is not served here): a result callback and its hand-off, which does nothing. */
public class p0 {
    public static class b {
    }

    public interface c {
        void a(b result);
    }

    public static void d(p0 owner, c callback, b result) {
    }
}
