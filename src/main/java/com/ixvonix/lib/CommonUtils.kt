package com.ixvonix.lib

import android.content.Context
import android.content.res.Resources
import java.io.Closeable
import java.lang.ref.Reference

object CommonUtils {
    /** The application context as AppContextHolder keeps it. */
    @JvmStatic
    val contextRef: Reference<Context>?
        get() = AppContextHolder.contextRef

    /** The id of a resource looked up by name (0 when absent). */
    @JvmStatic
    fun getIdentifier(resources: Resources, name: String, type: String, packageName: String): Int =
        ResourceUtils.getIdentifier(resources, name, type, packageName)

    /** Rethrows errors that must never be swallowed (VirtualMachineError, LinkageError...). */
    @JvmStatic
    fun throwIfFatal(throwable: Throwable) = ResourceUtils.throwIfFatal(throwable)

    /** Closes [closeable]; a close failure is added to [cause] when there is one, else thrown. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }
}
