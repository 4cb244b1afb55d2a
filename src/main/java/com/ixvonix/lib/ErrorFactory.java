package com.ixvonix.lib;

/** Builds the errors a failed subscription reports. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /**
     * The NullPointerException with message that a subscribe failing with error is reported as,
     * cause as its cause. A fatal error is rethrown as it is (FatalErrors).
     */
    public static NullPointerException nullPointerWithCause(Throwable error, String message, Throwable cause) {
        FatalErrors.throwIfFatal(error);
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }
}
