package com.ixvonix.lib;

import java.io.IOException;

/**
 * Writes one kind of value into an encoder context (the data-transport encoders' object encoder,
 * under the name the app's code gives it).
 */
public interface MessageEncoder {
    void encode(Object value, Object context) throws IOException;
}
