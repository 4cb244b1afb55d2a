package com.ixvonix.lib;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the Google data transport's payload encoder: writes a payload's bytes. */
public interface PayloadEncoder {
    void encode(Object payload, OutputStream out) throws IOException;
}
