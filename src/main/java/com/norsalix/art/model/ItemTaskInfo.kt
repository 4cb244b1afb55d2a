/*
 * Holds one task's data. The annotated values describe the task and default to zero, empty or
 * null, while progress, iconResId and status are var fields that can change after construction.
 */
package com.norsalix.art.model

import com.ixvonix.lib.AlternateNames

data class ItemTaskInfo(
    @AlternateNames("taskId")
    val taskId: Int = 0,
    @AlternateNames("description")
    val description: String = "",
    @AlternateNames("targetPage")
    val targetPage: String = "",
    @AlternateNames("targetKey")
    val targetKey: String = "",
    @AlternateNames("finishCount")
    val finishCount: Int = 0,
    @AlternateNames("rewards")
    val rewards: RewardsInfo? = null,

    var progress: Int = 0,
    var iconResId: Int = 0,
    var status: Int = 0
)
