package com.ixvonix.lib

import android.content.Context
import android.os.Build

/** The User-Agent header the app's own HTTP requests send (see AbstractSerialEncoder.downloadUrlContent). */
object UserAgent {

    /**
     * For UserAgentType.DEFAULT (and any other type): "<package>/<versionName> <http.agent>", where
     * http.agent is the platform's agent ("Dalvik/... (Linux; U; Android ...)"); when the platform
     * has none, one is made from the Android release and device model. The version is left out
     * when the package cannot be read.
     */
    @JvmStatic
    fun build(context: Context, type: Int): String {
        val systemAgent = System.getProperty("http.agent")
            ?: "Dalvik (Linux; U; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        val app = if (version.isNullOrEmpty()) context.packageName else "${context.packageName}/$version"
        return "$app $systemAgent"
    }
}
