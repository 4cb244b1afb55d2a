package com.ixvonix.lib;

/** Stand-in for the Google data transport's priority mapping: the stored code to a priority. */
public final class PriorityCodes {
    private PriorityCodes() {
    }

    public static TransportPriority fromCode(int code) {
        TransportPriority[] values = TransportPriority.values();
        if (code < 0 || code >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values[code];
    }
}
