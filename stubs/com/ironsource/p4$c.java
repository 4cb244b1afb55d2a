package com.ironsource;

import java.util.List;

/**
 * Stand-in for an IronSource SDK internal class (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class p4$c {
    public static void c(p4 owner, long time, List first, List second, p4.d listener) {
    }

    public static void b(p4 owner, String name, p4.d listener) {
    }
}
