/*
 * kotlinx.serialization generated serializer that reports one child serializer and a library
 * constant for type parameters. It throws IllegalStateException from getDescriptor, serialize and
 * deserialize, so only those two introspection methods return values and any real encoding or
 * decoding through it fails.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class UnsupportedSerializer implements GeneratedSerializer {
    public final KSerializer elementSerializer;

    public UnsupportedSerializer(KSerializer serializer) {
        this.elementSerializer = serializer;
    }

    @Override // com.ixvonix.lib.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Builds a new one-element array on each call, holding the serializer given to the
        // constructor even if that was null.
        return new KSerializer[]{this.elementSerializer};
    }

    @Override // com.ixvonix.lib.Serializer
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override // com.ixvonix.lib.Serializer
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override // com.ixvonix.lib.Serializer
    public final void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override // com.ixvonix.lib.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // Returns the library's shared constant array instead of allocating a new one.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
