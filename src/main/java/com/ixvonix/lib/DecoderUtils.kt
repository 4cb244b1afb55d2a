package com.ixvonix.lib

import android.graphics.BitmapRegionDecoder

/** Region decoders for the painting images. */
object DecoderUtils {
    /** A decoder of the image file at path, or null when it is missing or not an image. */
    @JvmStatic
    fun newRegionDecoder(path: String): BitmapRegionDecoder? = try {
        @Suppress("DEPRECATION")
        BitmapRegionDecoder.newInstance(path, false)
    } catch (e: Exception) {
        null
    }

    /** A decoder of the image bytes, or null when they are not an image. */
    @JvmStatic
    fun newRegionDecoder(bytes: ByteArray): BitmapRegionDecoder? = try {
        @Suppress("DEPRECATION")
        BitmapRegionDecoder.newInstance(bytes, 0, bytes.size, false)
    } catch (e: Exception) {
        null
    }
}
