/*
 * Tells whether a string has the shape of a floating-point number, without computing its value. It
 * trims characters up to and including the space, allows one sign, and then takes either a 0x hex
 * mantissa that must carry a p exponent, a decimal mantissa with an optional fraction and e
 * exponent, or exactly NaN or Infinity; a single f or d suffix may end the text. Example: "
 * 3.5e-2f " passes, because the trim leaves 3.5e-2f and the 'f' is the last character after the
 * exponent digits. s must be non-null.
 */
package com.ixvonix.lib;

public abstract class StringNumbers {
    public static final boolean isParsableNumber(String s) {
        int end = s.length() - 1;
        int i;
        // Skip leading whitespace
        for (i = 0; i <= end && s.charAt(i) <= ' '; i++) {}

        if (i > end) {
            return false;
        }

        // Skip trailing whitespace
        for (; end > i && s.charAt(end) <= ' '; end--) {}

        if (s.charAt(i) == '+' || s.charAt(i) == '-') {
            i++;
        }

        if (i > end) {
            return false;
        }

        boolean hexPrefix = false;

        // Check for hex numbers
        if (s.charAt(i) == '0') {
            int next = i + 1;
            if (next > end) {
                return true;
            }
            if ((s.charAt(next) | 0x20) == 'x') {
                // Skip past 0x or 0X
                i += 2;
                int pos;
                for (pos = i; pos <= end; pos++) {
                    char c = s.charAt(pos);
                    // The subtraction is masked to 16 bits, so a character below '0' wraps to a
                    // large value and one unsigned test covers the range: ' ' gives 0xfff0, which
                    // is not below 10. OR-ing 0x20 lowercases ASCII letters, so 'F' and 'f' both
                    // pass the a-f test.
                    if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasHexDigits = i != pos;
                if (pos <= end) {
                    boolean hasHexFraction;
                    if (s.charAt(pos) == '.') {
                        pos++;
                        for (i = pos; i <= end; i++) {
                            char c = s.charAt(i);
                            if ((c - '0' & 0xffff) >= 10 && ((c | 0x20) - 'a' & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasHexFraction = pos != i;
                    } else {
                        i = pos;
                        hasHexFraction = false;
                    }
                    // Need at least one hex digit somewhere
                    if (!hasHexDigits && !hasHexFraction) {
                        i = -1;
                    }
                } else {
                    // A hex number needs a binary exponent after its digits
                    i = -1;
                }

                if (i == -1 || i > end) {
                    return false;
                }
                hexPrefix = true;
            }
        }

        if (!hexPrefix) {
            int pos;
            for (pos = i; pos <= end && (s.charAt(pos) - '0' & 0xffff) < 10; pos++) {}

            // In a decimal mantissa, "1.", ".5" and "1.5" all pass, while a lone "." has no digits
            // on either side and goes to the NaN and Infinity check.
            boolean hasDigits = i != pos;

            if (pos > end) {
                i = pos;
            } else {
                boolean hasFraction;
                if (s.charAt(pos) == '.') {
                    pos++;
                    for (i = pos; i <= end && (s.charAt(i) - '0' & 0xffff) < 10; i++) {}
                    hasFraction = pos != i;
                } else {
                    i = pos;
                    hasFraction = false;
                }

                if (!hasDigits && !hasFraction) {
                    // Without any digits the rest may only be NaN or Infinity
                    String floats;
                    // Exactly 3 or 8 characters must remain, and the case-sensitive word must
                    // start at i, so "-Infinity" passes while "Infinityx" and "nan" do not.
                    if (end == i + 2) {
                        floats = "NaN";
                    } else if (end == i + 7) {
                        floats = "Infinity";
                    } else {
                        floats = null;
                    }

                    if (floats == null || kotlin.text.StringsKt.indexOf(s, floats, i, false) != i) {
                        i = -1;
                    } else {
                        i = end + 1;
                    }
                }
            }

            if (i == -1) {
                return false;
            }
            if (i > end) {
                return true;
            }
        }

        // The mantissa ends here: a hex number needs 'p', a decimal one may have 'e'
        int exp = i + 1;
        // OR-ing 0x20 lets 'E' and 'P' match as well.
        int next = s.charAt(i) | 0x20;
        if (next != (hexPrefix ? 'p' : 'e')) {
            // Otherwise only a trailing float or double suffix is allowed
            return !hexPrefix && (next == 'f' || next == 'd') && exp > end;
        }

        if (exp > end) {
            return false;
        }

        // Optional sign
        if (s.charAt(exp) == '+' || s.charAt(exp) == '-') {
            exp = i + 2;
            if (exp > end) {
                return false;
            }
        }

        int expDigits = exp;
        for (; exp <= end && (s.charAt(exp) - '0' & 0xffff) < 10; exp++) {}

        // The exponent needs at least one digit, so "1ef" and "1e+d" are rejected.
        if (exp == expDigits) {
            return false;
        }

        if (exp > end) {
            return true;
        }
        // A single character after the exponent digits may only be the suffix: "1e5d" passes,
        // "1e5x" does not.
        if (exp == end) {
            int suffix = s.charAt(exp) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }
}
