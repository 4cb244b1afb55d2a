/*
 * Singleton encoder that registers the field name clientMetrics when the class loads; encode never
 * returns normally.
 */
package com.ixvonix.lib;

public final class ClientMetricsEncoder implements MessageEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        EncodedField.named("clientMetrics");
    }

    @Override // com.ixvonix.lib.MessageEncoder
    public final void encode(Object value, Object context) {
        // A null value throws NullPointerException through throw null, and every other value
        // throws ClassCastException.
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
