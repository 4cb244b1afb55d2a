/*
 * Parses decimal strings into Integer or Long without throwing. Both parsers return null for empty
 * input, a lone sign, any non-digit or a value outside the type's range. They accumulate digits as
 * a negative number against a limit that depends on the sign. throwInvalidNumber separately raises
 * a NumberFormatException whose message is built from the given text.
 */
package com.ixvonix.lib;

public abstract class StringNumberUtils extends StringNumbers {
    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException(Strings.quote('\'', "Invalid number format: '", str));
    }

    public static Integer parseIntOrNull(String str) {
        Checks.checkNotNullParameter(str, "<this>");
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        // A first character below '0' must be a sign. '+' and '-' both fall in that range, and any
        // other character there gives null.
        char charAt = str.charAt(0);
        int compared = Checks.compare(charAt, 48);
        int limit = -2147483647;
        int start;
        boolean isNegative;
        if (compared < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                // A minus sign widens the limit to Integer.MIN_VALUE, one further than the
                // -Integer.MAX_VALUE used for positive results.
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            start = 0;
        }
        // Digits are accumulated as a negative value so that the minimum value fits
        int limitBeforeMul = -59652323;
        int value = 0;
        for (int i = start; i < length; i++) {
            // Character.digit also accepts non-ASCII decimal digits, so such characters parse as
            // well.
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            // The cheap bound is checked first. Only once value passes it is the exact bound
            // limit/10 computed, and falling below that recomputed bound returns null.
            if (value < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (value < limitBeforeMul) {
                    return null;
                }
            }
            int product = value * 10;
            // Example: "2147483648" reaches -214748364, then the product -2147483640 is below
            // limit+8 = -2147483639, so the result is null. For "-2147483648" the limit+8 is
            // -2147483640, the check passes, and Integer.MIN_VALUE is returned.
            if (product < limit + digit) {
                return null;
            }
            value = product - digit;
        }
        // Positive inputs are negated at the end, which is why their limit stops at
        // -Integer.MAX_VALUE.
        return isNegative ? Integer.valueOf(value) : Integer.valueOf(-value);
    }

    public static Long parseLongOrNull(String str) {
        Checks.checkNotNullParameter(str, "<this>");
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        char charAt = str.charAt(0);
        int compared = Checks.compare(charAt, 48);
        long limit = -9223372036854775807L;
        boolean isNegative;
        // isNegative is set before the sign is known and cleared again for '+'; any other non-sign
        // character below '0' returns null.
        if (compared < 0) {
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                start = 1;
            } else {
                isNegative = false;
                start = 1;
            }
        } else {
            isNegative = false;
        }
        // Digits are accumulated as a negative value so that the minimum value fits
        long value = 0L;
        long limitBeforeMul = -256204778801521550L;
        // Uses the same bound checks as parseIntOrNull with long limits. For example, "-5"
        // accumulates -5 and is returned as is, while "42" accumulates -42 and is negated to 42.
        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (value < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (value < limitBeforeMul) {
                    return null;
                }
            }
            long product = value * 10;
            long digitValue = digit;
            if (product < limit + digitValue) {
                return null;
            }
            value = product - digitValue;
        }
        return isNegative ? Long.valueOf(value) : Long.valueOf(-value);
    }
}
