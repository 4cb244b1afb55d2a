package com.ixvonix.lib;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Stand-in for Firebase's JSON value encoder (the encoders library is not served here): no
 * adapters are registered, so it writes nothing.
 */
public class JsonStreamEncoder {
    public final Writer writer;

    public JsonStreamEncoder(Writer writer, Map adapters, Map nameStrategy, Object indent, boolean lenient) {
        this.writer = writer;
    }

    public JsonStreamEncoder encode(Object value) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
