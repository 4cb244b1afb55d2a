package com.fyber.inneractive.sdk.network;

/** Stand-in for Fyber Marketplace's report error types (the SDK is not served here): no Ignite error maps to one. */
public class t {
    public static t a(Object igniteErrorType) {
        return null;
    }
}
