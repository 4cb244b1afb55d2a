package com.ixvonix.lib;

/**
 * The app's uncaught-exception handler: the crash's stack trace is written to files/crash
 * (TaskSwitchFunction kind 4), then the handler that was installed before takes over.
 */
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashLogHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /** Puts a CrashLogHandler in front of the current default handler, once. */
    public static synchronized void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (!(current instanceof CrashLogHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(current));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            new TaskSwitchFunction(4).invoke(error);
        } catch (Throwable writeError) {
            writeError.printStackTrace();
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
