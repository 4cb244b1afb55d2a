/*
 * Sign-in day entry whose day index and hint and ad-card reward counts come from snake_case Gson
 * keys; the background, icon and status fields have no serialized name.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName as E70
import com.ixvonix.lib.MultiItemEntity

/**
 * @param dayIndex 连续签到第 n 天
 */
data class ItemSignInfo(
        @E70("checkin_days")
        val dayIndex: Int = 0,

        @E70("reward_hint")
        val hintCount: Int = 0,

        @E70("reward_adcard")
        val adCount: Int = 0,

        var ivBgResId: Int = 0,
        var iconResId: Int = 0,
        var status: Int = 0
) : MultiItemEntity {
    // 第 7 天使用单独的条目类型
    override fun getItemType(): Int {
        return if(dayIndex == 7) 1 else 0
    }
}
