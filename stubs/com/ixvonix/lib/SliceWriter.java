package com.ixvonix.lib;

/**
 * Stand-in for Fetch's output-resource writer of a parallel download, as the app's merged code names
 * it; the Fetch download library is not served here.
 */
public interface SliceWriter {
    void setOffset(long offset);

    void write(int length, byte[] buffer);
}
