package com.ixvonix.lib;

/**
 * Rethrows the errors that no job may swallow (virtual-machine and linkage errors).
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
