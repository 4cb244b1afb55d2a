package com.ixvonix.lib

import android.content.Context

/** The FileProvider authority for content URIs of shared files (the same one ShareHelper uses). */
object FileProviderHelper {

    @JvmStatic
    fun getAuthority(context: Context): String = ShareHelper.getFileProviderAuthority(context)
}
