package com.ixvonix.lib;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Errors that must not be turned into an onError signal (RxJava's Exceptions.throwIfFatal). */
public final class FatalErrors {
    private FatalErrors() {
    }

    /** Rethrows a VirtualMachineError, ThreadDeath or LinkageError; returns for any other error. */
    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
