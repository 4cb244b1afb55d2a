package com.smaato.sdk.core.util.fi;

/**
 * Stand-in for the Smaato SDK's function helpers (the SDK is not served here). c is the identity
 * function's body: it gives back what it is given.
 */
public final class FunctionUtils {
    private FunctionUtils() {
    }

    public static Object c(Object value) {
        return value;
    }

    /** The empty consumer's body: it takes the value and does nothing. */
    public static void b(Object value) {
    }
}
