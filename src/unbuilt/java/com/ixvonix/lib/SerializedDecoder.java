/*
 * Decoder that passes its settings and value to AbstractJsonDecoder and adds no behaviour.
 */
package com.ixvonix.lib;

public final class SerializedDecoder extends AbstractJsonDecoder {
    public SerializedDecoder(JsonSettings json, AdSettings value) {
        super(json, value);
    }
}
