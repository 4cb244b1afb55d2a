/*
 * List entry that wraps a painting task and a foreground resource; wallpaper tasks report item
 * type 1 and all others report 0.
 */
package com.norsalix.art.model

import com.ixvonix.lib.MultiItemEntity

/**
 * 曝光信息统一描述类
 */
data class ItemExhibitionInfo(
        var foregroundResId: Int = 0,
        var taskInfo: PaintingTaskBrief = PaintingTaskBrief()
) : MultiItemEntity {
    override fun getItemType(): Int {
        return if (taskInfo.isWallPaper()) 1 else 0
    }
}
