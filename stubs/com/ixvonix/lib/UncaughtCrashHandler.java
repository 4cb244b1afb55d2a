package com.ixvonix.lib;

/**
 * Stand-in for the Facebook SDK's crash handler (its InstrumentManager's exception handler), as
 * the app's merged code names it. It hands every uncaught exception on to the handler it replaced.
 */
public final class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    /** Guards the install of installedHandler. */
    public static final Object lock = new Object();
    /** The handler installed as the default one, or null before that. */
    public static UncaughtCrashHandler installedHandler;

    private final Thread.UncaughtExceptionHandler previous;

    public UncaughtCrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
