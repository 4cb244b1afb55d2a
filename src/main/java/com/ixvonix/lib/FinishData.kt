package com.ixvonix.lib

import android.graphics.Bitmap
import com.norsalix.art.model.PaintingTask
import com.norsalix.art.model.PaintingTaskBrief

/** What the finish page loads for its painting: the task, its brief and the finished image. */
class FinishData(val task: PaintingTask, val brief: PaintingTaskBrief, val image: Bitmap?)
