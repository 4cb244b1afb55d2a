/*
 * Decoder that can also read composite structures, and exposes a Json instance and a JsonElement
 * to its callers.
 */
package com.ixvonix.lib;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface JsonDataSource extends Decoder, CompositeDecoder {
    kotlinx.serialization.json.Json getOwnerDescriptor();

    kotlinx.serialization.json.JsonElement getJsonElement();
}
