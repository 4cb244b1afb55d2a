package com.ixvonix.lib

/**
 * How the task detail dialog previews a painting. Lite mode (low-RAM devices) loads the preview at
 * half size and plays no living video.
 */
object PreviewSettings {
    @JvmStatic
    val isLiteMode: Boolean
        get() = DeviceProfile.isLowEnd
}
