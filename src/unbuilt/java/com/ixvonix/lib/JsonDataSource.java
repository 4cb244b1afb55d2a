package com.ixvonix.lib;

/**
 * Decoder that also exposes its format and the current JSON element.
 */
public interface JsonDataSource extends Decoder, CompositeDecoder {
    JsonFormat getOwnerDescriptor();

    kotlinx.serialization.json.b getJsonElement();
}
