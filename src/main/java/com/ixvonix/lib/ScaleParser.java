package com.ixvonix.lib;

import java.io.IOException;

/** Reads one value (for AppUtils a ScalePair of percentages) from JSON, scaled by scale. */
public interface ScaleParser {
    Object readPoint(JsonTokenReader reader, float scale) throws IOException;
}
