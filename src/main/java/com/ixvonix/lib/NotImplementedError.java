package com.ixvonix.lib;

public final class NotImplementedError extends Error {
    public NotImplementedError(String message) {
        super(message);
        Checks.checkNotNullParameter(message, "message");
    }

    public NotImplementedError() {
        this("An operation is not implemented.");
    }

    /**
     * Unlike the one-argument constructor, this one skips the null check on message and ignores
     * flags.
     */
    public NotImplementedError(String message, int flags) {
        super(message);
    }
}
