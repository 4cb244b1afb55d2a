package com.ixvonix.lib;

/**
 * Serializes a Short as a primitive short value.
 */
public final class ShortSerializer implements KotlinSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed to a short, so 70000 becomes 4464.
        encoder.encodeShort(((Number) obj).shortValue());
    }
}
