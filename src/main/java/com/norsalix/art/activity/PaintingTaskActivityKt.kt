package com.norsalix.art.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.BannerListener
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.LoadingAnimationItem
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

/*
 * The getter names PaintingTaskActivity reads from the Kotlin models (whose properties Kotlin does
 * not expose as get-functions), and the few helpers it calls under their short names.
 */

fun PaintingTask.getId(): String = id

fun PaintingTask.getSectionCount(): Int = sectionCount

fun PaintingTask.getExecuteStatus(): ExecuteStatus = executeStatus

fun PaintingTask.getActivatedGroup(): Int = activatedGroup

fun PaintingTask.getSectionInfoStatus(): PaintingTask.Status = sectionInfoStatus

fun PaintingTaskBrief.getId(): String = id

fun PaintingTaskBrief.getTaskType(): Int = taskType

fun PaintingTaskBrief.getFinishVideoUrl(): String? = finishVideoUrl

/** Briefs carry no designer's name, so the loading screen shows none. */
fun PaintingTaskBrief.getDesignerName(): String? = null

fun CardEventInfo.getResList(): List<PaintingTaskBrief> = resList

fun LoadingAnimationItem.getIvLoadingImage(): ImageView? = ivLoadingImage

fun LoadingAnimationItem.getTvLoadingImage(): TextView? = tvLoadingImage

fun LoadingAnimationItem.getCanHideLoading(): Boolean = canHideLoading

/** Hides the loading screen through listener once the animation may end. */
fun LoadingAnimationItem.setHideLoadingListener(listener: () -> Any?) {
    hideLoadingListener = BannerListener { listener() }
}

/** The horizontal bias of a constraint layout child, under its short name. */
var ConstraintLayout.LayoutParams.E: Float
    get() = horizontalBias
    set(value) {
        horizontalBias = value
    }

/** Logs an ad shown for a hint reward: its source, when it was requested and its kind. */
fun Analytics.logAdShow(source: Any?, requestTime: Long, type: String) {
    val bundle = Bundle()
    bundle.putString("source", source.toString())
    bundle.putLong("requestTime", requestTime)
    bundle.putString("type", type)
    logEvent(bundle, "PaintingTaskActivity_AdShow")
}
