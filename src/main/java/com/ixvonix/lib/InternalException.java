/*
 * Unchecked exception carrying a message and, optionally, a cause, so callers need not declare it.
 */
package com.ixvonix.lib;

public final class InternalException extends RuntimeException {
    public InternalException(String str) {
        super(str);
    }

    public InternalException(String str, Throwable th) {
        super(str, th);
    }
}
