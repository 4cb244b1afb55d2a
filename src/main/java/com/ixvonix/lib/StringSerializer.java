/*
 * kotlinx.serialization serializer for strings, shared through INSTANCE. serialize casts the
 * value, runs Checks.requireNotNullParam on it and writes it with encodeString; deserialize reads
 * it back with decodeString. Both sides report the same primitive descriptor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * Default `String`-type serializer that uses `Decoder.decodeString` and `Encoder.encodeString` to encode the value.
 */
public final class StringSerializer implements KSerializer {

    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * Named kotlin.String with kind STRING, so formats encode the value as a plain string
     * primitive.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Casting first means a non-String value fails with ClassCastException before anything is
        // encoded.
        String it = (String) value;
        Checks.requireNotNullParam(it, "value");
        encoder.encodeString(it);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.descriptor;
    }
}
