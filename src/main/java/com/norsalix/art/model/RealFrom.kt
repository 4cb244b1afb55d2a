package com.norsalix.art.model

/** Tags task with the list it was really shown in (e.g. "recommend"), kept in its realFrom. */
fun updateRealFrom(task: PaintingTaskBrief, from: String) {
    task.realFrom = from
}
