package com.ixvonix.lib;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Owns one socket, connected by the caller, and its data streams; close() tears them down once,
 * and ensureNotClosed() rejects use after that.
 */
public final class SocketTransporter {

    public final Socket socket;
    public DataInputStream dataInput;
    public DataOutputStream dataOutput;
    public final Object lock;
    /**
     * volatile so ensureNotClosed() sees a close() from another thread without taking the lock.
     */
    public volatile boolean closed;

    public SocketTransporter(Socket socket) throws IOException {
        this.socket = socket;
        this.lock = new Object();

        // Streams are opened only for a socket that the caller has already connected and that is
        // still open; otherwise both stay null and checkStreams() fails.
        if (socket.isConnected() && !socket.isClosed()) {
            this.dataInput = new DataInputStream(socket.getInputStream());
            this.dataOutput = new DataOutputStream(socket.getOutputStream());
        }
        if (socket.isClosed()) {
            this.closed = true;
        }
    }

    public final void close() {
        synchronized (this.lock) {
            // Only the first caller does the teardown; the flag is set under the lock before any
            // close, so later calls return at once.
            if (this.closed) return;
            this.closed = true;

            // Each stage has its own try, so input, output and socket are all attempted even when
            // an earlier one throws, a null stream included; every failure is swallowed.
            try {
                try {
                    try {
                        InputStream input = this.dataInput;
                        if (input == null) {
                            Checks.throwUninitialized("dataInput");
                            throw null;
                        }
                        input.close();
                    } catch (Exception ignored) {}
                    OutputStream output = this.dataOutput;
                    if (output == null) {
                        Checks.throwUninitialized("dataOutput");
                        throw null;
                    }
                    output.close();
                } catch (Exception ignored) {}
                this.socket.close();
            } catch (Exception ignored) {}
        }
    }

    public final void ensureNotClosed() throws Exception {
        if (this.closed) {
            throw new Exception("FetchFileResourceTransporter is already closed.");
        }
    }

    // Fails when either stream was never opened.
    public final void checkStreams() {
        if (this.dataInput == null) {
            Checks.throwUninitialized("dataInput");
            throw null;
        }
        if (this.dataOutput == null) {
            Checks.throwUninitialized("dataOutput");
            throw null;
        }
    }
}
