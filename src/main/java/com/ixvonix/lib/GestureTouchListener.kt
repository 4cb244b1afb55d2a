/*
 * Each touch goes to one GestureDetector, whose result says whether the touch is consumed.
 */
package com.ixvonix.lib

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Feeds a view's touches to a gesture detector. */
class GestureTouchListener(private val detector: GestureDetector, val kind: Int) : View.OnTouchListener {
    /**
     * Silences the lint warning about performClick not being called.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
