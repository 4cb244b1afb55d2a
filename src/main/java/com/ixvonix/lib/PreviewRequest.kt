package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

/** A preview of task to draw: mode 1 full size, 2 lite; blind paintings hide their picture. */
data class PreviewRequest(val task: PaintingTask, val mode: Int, val blind: Boolean)
