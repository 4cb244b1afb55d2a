/*
 * Encodes a bitmap into an H.264 MP4 by drawing frames onto the encoder's input surface and
 * draining encoded buffers into a MediaMuxer. Each loop pass draws one frame, then pulls whatever
 * output is ready. The last pass signals end of input and drains until end of stream. The muxer
 * starts only after the encoder reports its output format, and the finally block stops and
 * releases the encoder and releases the muxer.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.IOException

/**
 * Encodes a short H.264 MP4 of a finished painting: [frameCount] frames that reveal the image
 * from the top, then hold it. Needs the host's "video/avc" encoder; without one it throws
 * IOException, which callers report through their error paths.
 */
object VideoComposer {
    private const val MIME = MediaFormat.MIMETYPE_VIDEO_AVC
    private const val FPS = 15

    @JvmStatic
    @Throws(IOException::class)
    fun compose(image: Bitmap, outputPath: String, frameCount: Int = 45, progress: ((Int) -> Unit)? = null) {
        // Dimensions are rounded down to multiples of 16, at least 16; for example, a 1000x750
        // image gives 992x736.
        val width = (image.width / 16).coerceAtLeast(1) * 16
        val height = (image.height / 16).coerceAtLeast(1) * 16
        val encoder = try {
            MediaCodec.createEncoderByType(MIME)
        } catch (e: Exception) {
            throw IOException("no $MIME encoder on this device", e)
        }
        var muxer: MediaMuxer? = null
        try {
            val format = MediaFormat.createVideoFormat(MIME, width, height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                // The bit rate is four bits per pixel, so 992x736 gives about 2.9 Mbit/s.
                setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
                setInteger(MediaFormat.KEY_FRAME_RATE, FPS)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            val surface = encoder.createInputSurface()
            encoder.start()
            muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val info = MediaCodec.BufferInfo()
            var track = -1
            // The first two thirds of the frames reveal the image; with 45 frames, 30 reveal it
            // and 15 hold the full picture.
            val revealFrames = frameCount * 2 / 3
            for (frame in 0..frameCount) {
                if (frame < frameCount) {
                    val canvas = surface.lockHardwareCanvas()
                    canvas.drawColor(Color.WHITE)
                    // Frame f shows height*(f+1)/revealFrames rows; at height 736 with 30 reveal
                    // frames, frame 0 shows 24 rows.
                    val shown = if (frame >= revealFrames) height else height * (frame + 1) / revealFrames
                    canvas.save()
                    canvas.clipRect(0, 0, width, shown)
                    canvas.drawBitmap(image, null, Rect(0, 0, width, height), null)
                    canvas.restore()
                    surface.unlockCanvasAndPost(canvas)
                    // Progress goes from 0 up to just under 100; for example, frame 44 of 45
                    // reports 97.
                    progress?.invoke(frame * 100 / frameCount)
                } else {
                    encoder.signalEndOfInputStream()
                }
                while (true) {
                    val index = encoder.dequeueOutputBuffer(info, 10_000L)
                    if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // While frames remain, an empty poll goes back to drawing; after end of
                        // input, it keeps waiting for the final buffer.
                        if (frame < frameCount) break else continue
                    } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        track = muxer.addTrack(encoder.outputFormat)
                        muxer.start()
                    } else if (index >= 0) {
                        val buffer = encoder.getOutputBuffer(index)
                        // Codec config buffers are skipped because the muxer takes that data from
                        // the track format, and nothing is written before addTrack.
                        if (buffer != null && track >= 0 && info.size > 0 &&
                            info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0
                        ) {
                            muxer.writeSampleData(track, buffer, info)
                        }
                        encoder.releaseOutputBuffer(index, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                    }
                }
            }
            surface.release()
            // Without a format change no track was added and the muxer never started, so stop is
            // not called and an IOException is thrown instead.
            if (track >= 0) muxer.stop() else throw IOException("the encoder gave no output")
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            // Non-IO failures are wrapped, so callers need to catch only IOException.
            throw IOException("video export failed: ${e.message}", e)
        } finally {
            try { encoder.stop() } catch (_: Exception) {}
            encoder.release()
            try { muxer?.release() } catch (_: Exception) {}
        }
    }
}
