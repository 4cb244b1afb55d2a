package com.ixvonix.lib;

/**
 * Three of Checks' checks under the short names their callers use.
 */
public final class UC extends Checks {

    private UC() {
    }

    /**
     * checkNotNullParameter.
     */
    public static void l(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /**
     * checkNotNullExpressionValue.
     */
    public static void k(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkNotNull.
     */
    public static void i(Object value) {
        checkNotNull(value);
    }
}
