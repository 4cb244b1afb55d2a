/*
 * Turns filePath into a matching .gif path and sends a result path to gifRepository on the main
 * dispatcher. If the GIF is missing, empty or fails isValidGif, the result is null. When
 * addWatermark is set, it writes a copy beside the GIF: each decoded frame gets the scaled
 * watermark drawn on it and is re-encoded into the copy. The result is the copy's path if frames
 * were written or a copy already exists, and the original path otherwise. Streams are closed and
 * an unfinished copy is deleted in finally, and run must be called from a coroutine.
 */
package com.ixvonix.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class WatermarkGifTask(
    private val filePath: String,
    private val addWatermark: Boolean,
    private val context: Context,
    private val watermarkColor: Int,
    private val gifRepository: (String?) -> Unit,
) {

    suspend fun run() {
        val downloadFilePath: String
        // Only the last extension is replaced: "a/clip.mp4" becomes "a/clip.gif", and a path with
        // no dot is used unchanged.
        val index = filePath.lastIndexOf(".")
        if (index != -1) {
            val beforeAfter = filePath.substring(0, index)
            downloadFilePath = "$beforeAfter.gif"
        } else {
            downloadFilePath = filePath
        }

        var inputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        var partialWatermark: File? = null
        try {
            val file = File(downloadFilePath)
            if (!(file.exists() && file.length() != 0L && isValidGif(file))) {
                withContext(Dispatchers.Main) {
                    gifRepository(null)
                }
                return
            }

            if (addWatermark) {
                // For /x/clip.gif the copy is /x/clip_watermark.gif.
                val watermarkFilePath = File(file.parent, "${file.nameWithoutExtension}_watermark.gif").absolutePath
                val watermarkFile = File(watermarkFilePath)
                
                // Reuse a watermarked copy made earlier
                if (watermarkFile.exists() && watermarkFile.length() > 0) {
                    withContext(Dispatchers.Main) {
                        gifRepository(watermarkFilePath)
                    }
                    return
                }

                val watermarkBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_watermark)
                // If the watermark resource cannot be used, the caller gets the unwatermarked GIF
                // instead of a failure.
                if (watermarkBitmap.isRecycled || watermarkBitmap.width == 0) {
                    withContext(Dispatchers.Main) {
                        gifRepository(downloadFilePath)
                    }
                    return
                }

                // The watermark is scaled to a width of about 187 px while keeping its aspect
                // ratio; for example, a 374x100 bitmap gives a factor of 0.5 and a size of 187x50.
                val scaled = 187f / watermarkBitmap.width
                val newWidth = (watermarkBitmap.width * scaled).toInt()
                val newHeight = (watermarkBitmap.height * scaled).toInt()
                val scaledWatermarkBitmap = Bitmap.createScaledBitmap(
                    watermarkBitmap,
                    newWidth,
                    newHeight,
                    true
                )

                inputStream = FileInputStream(file)
                val decoder = GifDecoder()
                decoder.block = ByteArray(256)
                decoder.blockSize = 0
                
                // Any non-zero status from read is treated as a decode failure, and the caller
                // falls back to the original GIF.
                if (decoder.read(inputStream, file.length().toInt()) != 0) {
                    withContext(Dispatchers.Main) {
                        gifRepository(downloadFilePath)
                    }
                    return
                }

                fileOutputStream = FileOutputStream(watermarkFilePath)
                // From the moment the output stream opens, the copy counts as partial, so finally
                // deletes it unless frames were written. This keeps the reuse check above from
                // later returning a broken file.
                partialWatermark = watermarkFile
                val encoder = GifEncoder()
                encoder.output = fileOutputStream
                
                // GIF header
                try {
                    // The six header characters are written as their char codes, and started
                    // records whether that write succeeded.
                    for (i in 0 until 6) {
                        encoder.output.write("GIF89a"[i].code)
                    }
                    encoder.started = true
                } catch (e: IOException) {
                    encoder.started = false
                }

                var idx = 0
                // If frameCount is 0, this modulo throws ArithmeticException, and the catch block
                // falls back to the original path.
                decoder.framePointer = (decoder.framePointer + 1) % decoder.frameCount

                while (idx < decoder.frameCount) {
                    // A null frame ends the loop early, and idx counts only the frames that were
                    // actually encoded.
                    val frameBitmap = decoder.nextFrame() ?: break
                    
                    val frameDelay = decoder.frameCount.let { count ->
                        if (count <= 0 || decoder.framePointer < 0 || decoder.framePointer >= count) -1
                        else decoder.frames[decoder.framePointer].delay
                    }

                    // Drawing needs a mutable bitmap, so the watermark goes onto an RGB_565 copy
                    // and the decoded frame is left untouched.
                    val mutableFrame = frameBitmap.copy(Bitmap.Config.RGB_565, true)

                    drawWatermark(
                        context,
                        mutableFrame,
                        watermarkColor,
                        scaledWatermarkBitmap,
                        0,
                        0,
                    )

                    // Frame delay is stored in hundredths of a second
                    encoder.delay = frameDelay / 10
                    encoder.addFrame(mutableFrame)

                    // Only the copy is recycled, once the encoder has taken it.
                    mutableFrame.recycle()
                    
                    idx++
                    decoder.framePointer = (decoder.framePointer + 1) % decoder.frameCount
                }

                encoder.finish()
                fileOutputStream.flush()
                // Clearing this keeps the finished copy from being deleted in finally; with zero
                // frames written, the empty file is deleted.
                if (idx > 0) partialWatermark = null

                withContext(Dispatchers.Main) {
                    if (idx > 0) gifRepository(watermarkFilePath) else gifRepository(downloadFilePath)
                }
                return
            }

            withContext(Dispatchers.Main) {
                gifRepository(downloadFilePath)
            }
        } catch (e: Exception) {
            // Any exception still reaches the caller as the unwatermarked path, so a callback
            // always follows.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                gifRepository(downloadFilePath)
            }
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
            }
            try {
                fileOutputStream?.close()
            } catch (e: Exception) {
            }
            partialWatermark?.delete()
        }
    }
}
