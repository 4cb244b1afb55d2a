/*
 * Holds one theme's details, with each mapped property tied by @JsonField to the snake_case key
 * the mapper reads and writes. themeMapId has no annotation, so the mapper neither reads nor
 * writes it. The computed properties derive progress, availability and completion from
 * resourceList and server time.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.AppUtils
import com.norsalix.art.activity.DeveloperActivity
import java.io.Serializable

@JsonObject
data class ThemeDetailInfo(
    @JsonField(name = ["id"])
    var id: String = "",

    @JsonField(name = ["title"])
    var title: String = "",

    @JsonField(name = ["brief"])
    var brief: String = "",

    @JsonField(name = ["description"])
    var description: String = "",

    @JsonField(name = ["ori_layout"])
    var oriLayout: Int = 0,

    @JsonField(name = ["banner_img"])
    var bannerImg: String = "",

    @JsonField(name = ["theme_type"])
    var themeType: Int = 0,

    @JsonField(name = ["iab_sku_id"])
    var iabSkuId: String? = null,

    @JsonField(name = ["bg_color"])
    var bgColor: String = "",

    @JsonField(name = ["opened_at"])
    var openedAt: Long = 0,

    @JsonField(name = ["hint_reward"])
    var hintReward: Int = 0,

    @JsonField(name = ["ad_reward"])
    var adReward: Int = 0,

    @JsonField(name = ["start_at"])
    var startAt: Long = 0,

    @JsonField(name = ["theme_preview"])
    var themePreview: String = "",

    @JsonField(name = ["theme_banner"])
    var themeBanner: String = "",

    @JsonField(name = ["event_list"])
    var eventList: MutableList<EventItem>? = null,

    @JsonField(name = ["resource_list"])
    var resourceList: List<PaintingTaskBrief>? = emptyList(),

    var themeMapId: String = ""
) : Serializable {
    /**
     * Counts Done entries over the total. For example, three briefs with two Done give "2/3", and
     * a null list gives "0/0".
     */
    val completeProgress: String
        get() = "${resourceList?.count { it.executeStatus == ExecuteStatus.Done } ?: 0}/${resourceList?.size ?: 0}"

    val isOpened: Boolean
        get() {
            // openedAt is stored in seconds
            val now = AppUtils.getServerTimeMillis() / 1000
            // debugMode opens every theme regardless of time. Otherwise a theme with openedAt 0 is
            // always open, and one set to now plus 60 opens a minute later.
            return DeveloperActivity.debugMode || openedAt <= now
        }

    /**
     * A null or empty resourceList counts as all Done, so an opened theme without resources is
     * reported as finished.
     */
    val isFinished: Boolean
        get() = isOpened && (resourceList?.all { it.executeStatus == ExecuteStatus.Done } ?: true)
}
