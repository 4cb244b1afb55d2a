package com.ixvonix.lib;

/**
 * Last stop for an error that a job could not deliver: it goes to the current thread's
 * uncaught-exception handler (the app's crash path), or is printed when there is none.
 */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }
}
