package com.ixvonix.lib;

/**
 * Carries one element serializer; only childSerializers and typeParametersSerializers work.
 */
public final class UnsupportedSerializer implements GeneratedSerializer {
    public final Serializer elementSerializer;

    public UnsupportedSerializer(Serializer serializer) {
        this.elementSerializer = serializer;
    }

    @Override // com.ixvonix.lib.GeneratedSerializer
    public final Serializer[] childSerializers() {
        return new Serializer[]{this.elementSerializer};
    }

    @Override // com.ixvonix.lib.Serializer
    public final Object deserialize(Decoder decoder) {
        // deserialize, getDescriptor and serialize always throw.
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
    public final Serializer[] typeParametersSerializers() {
        return AdTracker.EMPTY_SERIALIZERS;
    }
}
