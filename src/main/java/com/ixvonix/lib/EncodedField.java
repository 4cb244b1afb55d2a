package com.ixvonix.lib;

/**
 * The name of a field that an encoder writes (a field descriptor).
 */
public final class EncodedField {
    public final String name;

    private EncodedField(String name) {
        this.name = name;
    }

    public static EncodedField named(String name) {
        return new EncodedField(name);
    }
}
