package com.ixvonix.lib

import android.graphics.PointF
import android.view.GestureDetector
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The lazy values of the painting screen, by kind: 0 its PaintingSessionModel, 1 the factory of its
 * page view model, 2 the hints of a reward break, 4 its HintAdCompareManager, 6 hides the loading
 * screen (the loading animation's hide listener), 7 its UnlockAdState, 8 the painting's touch
 * listener (TouchHandler), 9 the listener that shows the reset-zoom button once the painting is
 * zoomed. Other kinds give Unit.
 */
class PaintingTaskInitializer<out T>(val activity: PaintingTaskActivity, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val a = activity
        val value: Any = when (kind) {
            0 -> PaintingSessionModel()
            1 -> ViewModelProvider.AndroidViewModelFactory.getInstance(a.application)
            2 -> HintRewards.breakCount
            4 -> HintAdCompareManager(a, a.hintAdSpace, a.lifecycleScope)
            6 -> a.hideLoading()
            7 -> UnlockAdState()
            8 -> {
                a.taskView.gestureDetector = GestureDetector(a, GestureHandler(a.taskView, 1))
                TouchHandler(a)
            }
            9 -> object : TaskViewStateChangedListener {
                override fun onScaleChanged(newScale: Float, origin: Int) {
                    val zoomed = newScale > a.taskView.minScale * 1.05f
                    a.ivResetScale.visibility = if (zoomed) View.VISIBLE else View.GONE
                }

                override fun onCenterChanged(newCenter: PointF, origin: Int) {
                }
            }
            else -> Unit
        }
        return value as T
    }
}
