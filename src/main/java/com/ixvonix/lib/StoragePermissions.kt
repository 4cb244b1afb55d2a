package com.ixvonix.lib

import android.content.Context

/**
 * The storage permissions the detail dialog asks for before saving or exporting, under the name its
 * callers use; the list and the check are PermissionUtils'.
 */
object StoragePermissions {

    @JvmField
    val PERMISSIONS: Array<String> = PermissionUtils.STORAGE_PERMISSIONS

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        PermissionUtils.hasPermissions(context, permissions)
}
