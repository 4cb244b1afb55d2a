package com.ixvonix.lib

/** A painting item of the finish list under the name the adapter checks (see BaseTaskListAdapter). */
typealias PaintingTaskViewHolder = BaseTaskListAdapter.TaskViewHolder
