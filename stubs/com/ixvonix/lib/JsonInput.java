package com.ixvonix.lib;

import java.io.IOException;

/**
 * Stand-in for Lottie's JSON reader as its value parsers use it (the parser is not public in the
 * served Lottie): peek() gives the next token's number, 1 for the start of an array.
 */
public interface JsonInput {
    int peek() throws IOException;

    void beginArray() throws IOException;

    void endArray() throws IOException;

    double nextDouble() throws IOException;
}
