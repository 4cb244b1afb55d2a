package com.ixvonix.lib;

/**
 * The app-transfer dialog's link to the connection that reports back to it: clearing the
 * connection's callback stops those reports once the dialog is gone.
 */
public final class ConnectionHolder {
    public final Connection connection = new Connection();

    /** The connection; callback is told its results while set. */
    public static final class Connection {
        public Object callback;
    }
}
