/*
 * Copies a URL's content into a target file on the IO dispatcher in 8 KB chunks, reports percent
 * progress on the main dispatcher, and runs onDone only when the copy succeeded. The subclasses
 * add constructor values or nothing.
 */
package com.ixvonix.lib

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/** Downloads one preview file off the main thread; [onDone] runs on the main thread after. */
open class DownloadPreviewWrapper(private val scope: CoroutineScope, private val onDone: () -> Any?) {
    var job: Job? = null

    fun download(url: String, target: File, progress: ((Int) -> Any?)? = null) {
        // Cancels the previous download, so its progress and onDone stop at its next suspension.
        job?.cancel()
        job = scope.launch {
            val ok = withContext(Dispatchers.IO) {
                try {
                    target.parentFile?.mkdirs()
                    val connection = URL(url).openConnection()
                    // contentLength is -1 when the length is unknown, and then the total > 0 check
                    // skips every progress update.
                    val total = connection.contentLength
                    connection.getInputStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var copied = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                copied += read
                                // For example, 4096 of 16384 bytes gives 25. copied is a Long, so
                                // copied * 100 cannot overflow.
                                if (total > 0) progress?.let { p -> withContext(Dispatchers.Main) { p((copied * 100 / total).toInt()) } }
                            }
                        }
                    }
                    true
                } catch (e: Exception) {
                    // Any failure, a cancellation included, deletes the partial file.
                    target.delete()
                    false
                }
            }
            // This is reached after a failure too, so progress ends at 100 either way.
            progress?.invoke(100)
            if (ok) onDone()
        }
    }
}

/** The preview background (the Lottie animation's background) of the finished painting. */
class DownloadPreviewBackgroundWrapper(scope: CoroutineScope, val animationView: LottieAnimationView?, onDone: () -> Any?) :
    DownloadPreviewWrapper(scope, onDone)

/** The finished painting's preview image. */
class DownloadPreviewPreviewWrapper(scope: CoroutineScope, onDone: () -> Any?) : DownloadPreviewWrapper(scope, onDone)

/** A preview download whose progress the page shows. */
class DownloadPreviewProgressWrapper(scope: CoroutineScope, onDone: () -> Any?, val onProgress: (Int) -> Any?) :
    DownloadPreviewWrapper(scope, onDone)
