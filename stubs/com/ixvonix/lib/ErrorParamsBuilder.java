package com.ixvonix.lib;

/** Stand-in for Fyber Marketplace's Ignite error-parameter builder (the SDK is not served here): no parameters. */
public final class ErrorParamsBuilder {
    private ErrorParamsBuilder() {
    }

    public static Object[] buildErrorParams(Exception error, Object extra) {
        return new Object[0];
    }
}
