package com.ixvonix.lib

import android.os.CountDownTimer
import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The painting screen's countdowns, by kind: 1 the resume timer (on finishing, an auto save of
 * unsaved progress), 2 the session timer (ticks the session's elapsed seconds every second), 3 the
 * double-hints offer (on finishing, its panel closes and the idle hint timer starts again). Kind 0
 * counts down and does nothing.
 */
class PaintingTaskTimer(
    val activity: PaintingTaskActivity,
    millis: Long,
    val kind: Int
) : CountDownTimer(millis, 1000L) {

    /** The resume timer of duration milliseconds. */
    constructor(duration: Long, activity: PaintingTaskActivity) : this(activity, duration, 1)

    /** The session timer, ticking for an hour. */
    constructor(activity: PaintingTaskActivity) : this(activity, 3600000L, 2)

    override fun onTick(millisUntilFinished: Long) {
        if (kind == 2) {
            (activity.sessionModel.value as PaintingSessionModel).tick(1L)
        }
    }

    override fun onFinish() {
        when (kind) {
            1 -> if (activity.hasUnsavedChanges()) {
                PaintingTaskActivity.requestAutoSave(activity, true)
            }
            3 -> {
                activity.clDoubleHints.visibility = View.GONE
                activity.startIdleHintTimer()
            }
        }
    }
}
