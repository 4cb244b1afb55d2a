package com.ixvonix.lib

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads a badge picture (AppUtils.downloadBadge runs it in the background): Glide loads url
 * as a bitmap on the main thread into BadgeImageTarget (mode 0), which saves it to the gallery
 * and tells the user whether it worked. The third argument is the continuation slot of the
 * compiled block.
 */
class BadgeDownloadBlock(
    private val activity: Activity,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            val target = BadgeImageTarget(activity, 0) as Target<Bitmap>
            Glide.with(activity).asBitmap().load(url).into(target)
        }
    }
}
