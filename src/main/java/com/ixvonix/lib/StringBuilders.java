package com.ixvonix.lib;

/** Appends parts to a StringBuilder and reads its text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends every part to builder, in order, and returns the builder's whole text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
