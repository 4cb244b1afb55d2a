/*
 * Decoder for a lone JSON value held in value. The constructor pushes the single tag "primitive",
 * and tagged lookup returns the stored value for that tag only. Any other tag is rejected with
 * IllegalArgumentException.
 */
package com.ixvonix.lib;

public final class PrimitiveJsonDecoder extends TaggedJsonDecoder {

    public final kotlinx.serialization.json.d value;

    public PrimitiveJsonDecoder(AbstractJsonDecoder json, kotlinx.serialization.json.d value) {
        super(json);
        this.value = value;
        this.tags.add("primitive");
    }

    @Override
    public final kotlinx.serialization.json.b decodeTaggedValue(String tag) {
        Checks.checkParameterNotNull(tag, "tag");
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return value;
    }

    @Override
    public final kotlinx.serialization.json.b currentElement() {
        return value;
    }

    /**
     * There is only one element, so the index is always 0, whatever the descriptor.
     */
    @Override
    public final int decodeElementIndex(ElementDescriptor descriptor) {
        Checks.checkParameterNotNull(descriptor, "descriptor");
        return 0;
    }
}
