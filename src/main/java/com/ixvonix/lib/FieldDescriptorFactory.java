package com.ixvonix.lib;

/**
 * Makes the descriptor of a named encoder field (EncodedField under the name some encoders use).
 */
public final class FieldDescriptorFactory {
    private FieldDescriptorFactory() {
    }

    public static EncodedField of(String name) {
        return EncodedField.named(name);
    }
}
