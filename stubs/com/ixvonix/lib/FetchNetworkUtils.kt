// Stand-ins for two Fetch download library helpers, as the app's merged code calls them
// (TaskRunnable kind 22); Fetch is not served here. Plain answers: no network, no file server.
@file:JvmName("FetchNetworkUtilsKt")

package com.ixvonix.lib

import android.content.Context

fun isNetworkAvailable(context: Context?): Boolean = false

fun isFileServerUrl(url: String?): Boolean = false
