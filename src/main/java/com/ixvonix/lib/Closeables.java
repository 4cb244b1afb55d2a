package com.ixvonix.lib;

/** Closing after a use block, as Kotlin's use does it, for closeables that are AutoCloseable. */
public final class Closeables {
    private Closeables() {
    }

    /**
     * Closes closeable (nothing for null). With a cause, a failure of close is added to it as
     * suppressed and not thrown; without one, it is thrown (checked ones wrapped).
     */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
