/*
 * Wraps an input stream and lets at most 1048577 bytes through, counting the budget down in
 * remaining as reads and skips succeed. Once the budget reaches zero, read returns -1 even if the
 * wrapped stream has more. mark saves the budget and reset restores it along with the wrapped
 * stream's position, so re-read bytes are counted again.
 */
package com.ixvonix.lib;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means mark was never called, and reset refuses to run then.
     */
    public long markPosition = -1;
    public long remaining = 1048577;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // The int cast cannot overflow, because the minimum is at most the int the wrapped stream
        // returned.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markPosition = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markPosition == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        // Example: mark at remaining 100, reading 30 leaves 70, and reset brings it back to 100.
        this.remaining = this.markPosition;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        long min = Math.min(n, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // The request is clamped to the budget, so remaining 5 and length 10 asks for 5; a -1 from
        // the wrapped stream leaves the budget unchanged.
        int read = this.in.read(buffer, offset, (int) Math.min(length, left));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
