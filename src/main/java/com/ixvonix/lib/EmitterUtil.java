package com.ixvonix.lib;

/** Reports a failure with a message to a single-value emitter. */
public final class EmitterUtil {

    private EmitterUtil() {
    }

    public static void emitError(String message, ValueEmitter emitter) {
        emitter.onError(new Throwable(message));
    }
}
