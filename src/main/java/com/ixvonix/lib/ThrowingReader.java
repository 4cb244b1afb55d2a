/*
 * Reader whose read and close both throw AssertionError, so any use of it fails at once.
 */
package com.ixvonix.lib;

import java.io.Reader;

public final class ThrowingReader extends Reader {
    public final void close() {
        throw new AssertionError();
    }

    public final int read(char[] cArr, int i, int i2) {
        throw new AssertionError();
    }
}
