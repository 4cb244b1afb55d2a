package com.ixvonix.lib

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel

/**
 * Shared by the activity's screens: logs what the user does with a work in "My works" (download,
 * video, share), once per action and work for the activity's life.
 */
class MyWorksEventViewModel : ViewModel() {
    private val logged = HashSet<String>()

    fun onDownload(activity: Activity, id: String) = log(activity, "download", id)

    fun onVideo(activity: Activity, id: String) = log(activity, "video", id)

    fun onShare(activity: Activity, id: String) = log(activity, "share", id)

    private fun log(activity: Activity, action: String, id: String) {
        if (!logged.add("$action:$id")) return
        val params = Bundle()
        params.putString("task_id", id)
        params.putString("screen", activity.javaClass.simpleName)
        Analytics.logger.logEvent(params, "MyWorks_$action")
    }
}
