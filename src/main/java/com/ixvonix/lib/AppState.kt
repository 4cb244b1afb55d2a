package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/** The user's state that screens read: VIP (premium) as billing last reported it, the open brief. */
object AppState {
    @JvmStatic
    val isPremium: Boolean
        get() = VipState.subscribed.currentValue() == true

    /** The brief of the painting last opened. */
    @JvmStatic
    var taskBrief: PaintingTaskBrief? = null

    @JvmStatic
    fun current(): AppState = this
}
