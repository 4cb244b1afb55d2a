package com.ixvonix.lib

/** The task detail dialog's fling helper over the recommend list: GestureHandler's mode 3. */
typealias WallpaperScrollGestureListener = GestureHandler
