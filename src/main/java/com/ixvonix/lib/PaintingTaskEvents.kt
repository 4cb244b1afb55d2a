package com.ixvonix.lib

import android.os.Bundle
import com.norsalix.art.activity.PaintingTaskActivity

/** Logs the painting screen's events with the painting's id. */
class PaintingTaskEvents(val activity: PaintingTaskActivity) {
    fun log(name: String) {
        val bundle = Bundle()
        bundle.putString("cardName", activity.intent?.getStringExtra("extra_id"))
        Analytics.logEvent(bundle, name)
    }
}
