/*
 * Holds one daily badge read from JSON: an id, a name, two image URLs, an opening time and the
 * paintings that belong to it. The JsonField names match the keys the mapper reads and writes.
 * getAllPaintList and getMinOpenTimeStamp both derive their results from paintList.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.AlternateNames

@JsonObject
data class DailyBadgeInfo(
    @JsonField(name = ["id"])
    @AlternateNames("id")
    var id: String? = null,

    @JsonField(name = ["name"])
    @AlternateNames("name")
    var name: String? = null,

    @JsonField(name = ["img"])
    @AlternateNames("img")
    var darkBadgeUrl: String = "",

    @JsonField(name = ["img2"])
    @AlternateNames("img2")
    var lightBadgeUrl: String = "",

    @JsonField(name = ["opened_at"])
    @AlternateNames("opened_at")
    var openTime: Long = 0,

    @JsonField(name = ["res_list"])
    @AlternateNames("res_list")
    var paintList: ArrayList<PaintingTaskBrief> = ArrayList()
) {
    companion object {
        /**
         * Used as the task id of the leading entry that getAllPaintList builds.
         */
        const val BADGE_ID = "badge_id"
    }

    // Tags every painting with this badge's key and puts a badge entry in front of a returned copy.
    fun getAllPaintList(): List<PaintingTaskBrief> {
        val badgeBrief =
            PaintingTaskBrief(BADGE_ID).apply {
                dailyBadgeDarkUrl = this@DailyBadgeInfo.darkBadgeUrl
                dailyBadgeLightUrl = this@DailyBadgeInfo.lightBadgeUrl
                dailyTime = this@DailyBadgeInfo.openTime
                dailyBadgeTitle = this@DailyBadgeInfo.name ?: ""
                referenceBadgeKey = this@DailyBadgeInfo.id ?: ""
            }
        // An empty list is returned as the same instance, with no badge entry added.
        return if (paintList.isNotEmpty()) {
            paintList.forEach { it.referenceBadgeKey = id ?: "" }
            // The copy leaves paintList's order alone, and the badge entry at index 0 shifts every
            // painting by one, so 3 paintings give 4 items.
            ArrayList(paintList).apply { add(0, badgeBrief!!) }
        } else paintList
    }

    // Earliest daily time of the paintings, multiplied by 1000.
    fun getMinOpenTimeStamp(): Long {
        return if (paintList.isNotEmpty()) {
            paintList.minOf { it.dailyTime } * 1000
        } else {
            // With no paintings, this maximum value never wins a smallest-value comparison.
            Long.MAX_VALUE
        }
    }
}
