package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/** The loading screen's try-again (kind kept for the signature): loads the painting again. */
class RetryClickListener(val activity: PaintingTaskActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.visibility = View.GONE
        activity.reloadTask()
    }
}
