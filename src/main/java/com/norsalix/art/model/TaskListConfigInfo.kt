/*
 * Task-system config: an enable flag defaulting to false and a nullable task list defaulting
 * empty.
 */
package com.norsalix.art.model

import com.ixvonix.lib.AlternateNames

data class TaskListConfigInfo(
    @AlternateNames("taskSystemEnabled")
    val taskSystemEnabled : Boolean = false,
    @AlternateNames("tasks")
    val tasks : List<ItemTaskInfo>? = emptyList()
)
