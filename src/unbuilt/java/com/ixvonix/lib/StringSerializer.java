package com.ixvonix.lib;

/**
 * Default `String`-type serializer that uses `Decoder.decodeString` and `Encoder.encodeString` to encode the value.
 */
public final class StringSerializer implements Codec {

    /**
     * Stateless singleton. All users share one instance and one descriptor.
     */
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public void serialize(Encoder encoder, Object value) {
        String it = (String) value;
        // Null values are rejected before anything is encoded.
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
