package com.ixvonix.lib

import android.os.CountDownTimer
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Counts the painting screen's idle time: after millis without a tap the hint button is nudged
 * (the hint ad is loaded so a hint is ready).
 */
class IdleHintTimer(millis: Long, val activity: PaintingTaskActivity) : CountDownTimer(millis, millis) {
    var fired = false

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fired = true
        if (!activity.isFinishing && activity.hintRewardCount <= 0) {
            activity.loadHintReward()
        }
    }
}
