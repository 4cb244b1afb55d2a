package com.ixvonix.lib

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Touches on the task detail dialog's root view that no child took (outside its card) close the
 * dialog when the finger lifts.
 */
class OutsideTouchListener(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && ActivityUtils.isAlive(activity)) {
            fragment.dismissAllowingStateLoss()
        }
        return true
    }
}
