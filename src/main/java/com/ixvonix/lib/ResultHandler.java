package com.ixvonix.lib;

import java.io.IOException;

/** A piece of work that ends in a ResultSink: complete() when done, fail(e) when it cannot be done. */
public interface ResultHandler {
    void handleResult(ResultSink resultSink) throws IOException;
}
