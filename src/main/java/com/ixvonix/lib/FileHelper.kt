package com.ixvonix.lib

import java.io.File

/** File copying for Kotlin-style callers (FileHelper.INSTANCE): the work is FileUtils.copy's. */
object FileHelper {
    @JvmStatic
    fun copy(source: File, target: File) {
        FileUtils.copy(source, target)
    }
}
