package com.ixvonix.lib

import android.app.Activity
import android.os.Environment
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads a badge picture (AppUtils.downloadBadge runs it in the background): saves url into the
 * app's pictures folder under the url's last path segment, then tells the user on the main
 * thread whether it worked. The third argument is the continuation slot of the compiled block.
 */
class BadgeDownloadBlock(
    private val activity: Activity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val saved = try {
            download()
        } catch (e: IOException) {
            null
        }
        withContext(Dispatchers.Main) {
            val text = if (saved != null) StringIds.toast_message_download_complete else StringIds.toast_message_download_fail
            ToastHelper.makeText(text, activity, Toast.LENGTH_SHORT).show()
        }
    }

    private fun download(): File {
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { "badge.png" }
        val file = File(folder, name)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                throw IOException("HTTP " + response.code)
            }
            file.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
        return file
    }

    private companion object {
        val client = OkHttpClient()
    }
}
