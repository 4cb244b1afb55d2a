package com.ixvonix.lib;

import android.content.res.Resources;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The id of the resource name of type in package, or 0 when there is none. */
    public static int getIdentifier(Resources resources, String name, String type, String packageName) {
        return resources.getIdentifier(name, type, packageName);
    }

    /**
     * Rethrows errors that must not be caught and handled: VirtualMachineError (such as
     * OutOfMemoryError), ThreadDeath and LinkageError. Any other throwable returns normally.
     */
    @SuppressWarnings("removal")
    public static void throwIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
