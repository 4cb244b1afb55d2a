package com.ixvonix.lib

/** The painting view's touch listener, as PaintingTaskActivity names it. */
typealias TaskViewTouchListener = PaintingTouchListener

/** The painting screen's drawing facility, as PaintingTaskActivity names it. */
typealias TaskDrawingFacility = DrawingFacility
