package com.ixvonix.lib;

/** StringBuilders started from the given parts (Kotlin string templates as Java builds them). */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder builder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
