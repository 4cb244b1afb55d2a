package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.graphics.Point
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.model.PaintingTaskBrief

/**
 * What opening a painting from a list needs: the hints store's intent, and the point of the
 * screen where the painting was tapped (the painting screen opens from there).
 */
object PaintingLauncher {
    /** The id of the painting last tapped, or null. */
    @JvmStatic
    var launchTaskId: String? = null
        private set

    /** Where it was tapped (screen coordinates), or null. */
    @JvmStatic
    var launchPoint: Point? = null
        private set

    @JvmStatic
    fun hintsStoreIntent(context: Context): Intent = HintsStoreBaseActivity.createIntent(context)

    /** Keeps the tapped painting and point; a null brief or point clears them. */
    @JvmStatic
    fun setLaunchPoint(brief: PaintingTaskBrief?, point: Point?) {
        if (brief == null || point == null) {
            launchTaskId = null
            launchPoint = null
        } else {
            launchTaskId = brief.id
            launchPoint = Point(point)
        }
    }
}
