package com.ixvonix.lib;

import java.io.IOException;

/**
 * A streaming JSON reader as the value parsers read it: peekKind tells the next token (KIND_*),
 * the other calls step over arrays and read numbers.
 */
public interface JsonTokenReader {
    int KIND_END = 0;
    int KIND_BEGIN_ARRAY = 1;

    /** The kind of the next token: KIND_BEGIN_ARRAY for "[", another number for the rest. */
    int peekKind() throws IOException;

    void beginArray() throws IOException;

    void endArray() throws IOException;

    boolean hasNext() throws IOException;

    double nextDouble() throws IOException;

    void skipValue() throws IOException;
}
