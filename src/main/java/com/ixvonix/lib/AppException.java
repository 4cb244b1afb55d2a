/*
 * Checked exception carrying a message and, optionally, the Throwable that caused it.
 */
package com.ixvonix.lib;

public final class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
