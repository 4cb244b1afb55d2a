package com.ixvonix.lib;

/**
 * Marks an encoder class that has nothing to write; only the type matters.
 */
public interface EncoderMarker {
}
