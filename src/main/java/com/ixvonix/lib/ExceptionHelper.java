/*
 * A caught throwable goes through rethrowIfFatal first: virtual-machine errors, ThreadDeath and
 * linkage errors escape unchanged, and anything else returns for the caller to handle.
 */
package com.ixvonix.lib;

/** Rethrows errors no stream may swallow. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
        if (th instanceof ThreadDeath) {
            throw (ThreadDeath) th;
        }
        if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }
}
