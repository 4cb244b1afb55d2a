/*
 * Decides whether a transfer entry, made of a URL and an image, should be shown. isEnable needs
 * both strings to be set, the feature flag to be on and no app-wide block. It then takes a package
 * name from the URL and returns false when that package is present and enabled, or when the URL is
 * in the saved cancel list.
 */
package com.norsalix.art.model

import android.content.Context
import android.content.pm.PackageManager
import com.ixvonix.lib.ActivityCollections
import com.ixvonix.lib.AppContextHolder
import com.ixvonix.lib.ContextProvider
import com.ixvonix.lib.FeatureFlags
import com.norsalix.art.PaintingApplication

data class TransferInfo(
    var transferUrl: String? = null,
    var transferImg: String? = null,
    var transferIndex: Int = 0
) {
    val isEnable: Boolean
        get() {
            if (transferUrl != null && transferImg != null && FeatureFlags.transferEnabled) {
                if (PaintingApplication.isTransferBlocked) {
                    return false
                }
                // the target package name sits between "=" and "&" of the url
                val start = (transferUrl ?: return false).indexOf("=") + 1
                val end = (transferUrl ?: return false).let { url -> url.indexOf("&").let { if (it < 0) url.length else it } }
                val packageName = (transferUrl ?: return false).substring(start, end)
                // Tries three context sources in order, and the last one is asserted non-null.
                val context: Context = AppContextHolder.contextRef?.get() as Context?
                    ?: ContextProvider.getContext()
                    ?: PaintingApplication.appContext!!
                val installed = try {
                    context.packageManager.getApplicationInfo(packageName, 0).enabled
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // A package that is installed but disabled counts as absent here, so the entry can
                // still be enabled.
                if (installed) {
                    return false
                }
                return !ActivityCollections.getStringList("prefTransferCancelList").contains(transferUrl)
            }
            return false
        }
}
