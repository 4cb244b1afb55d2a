package com.fyber.inneractive.sdk.ignite;

/** Stand-in for Fyber Marketplace's Ignite logger (the SDK is not served here): it logs nothing. */
public class k {
    public void w(String format, Object... args) {
    }

    public void d(String format, Object... args) {
    }
}
