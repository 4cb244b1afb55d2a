package com.ixvonix.lib;

import java.io.IOException;

/**
 * Stand-in for Lottie's value parser (not public in the served Lottie): reads one value, scaled by
 * scale, from a JSON reader.
 */
public interface ColorReader {
    Object read(JsonInput input, float scale) throws IOException;
}
