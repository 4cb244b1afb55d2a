package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.Serializable

/**
 * Summary of one picture as the list APIs send it. The constructor holds the JSON fields; the
 * properties in the body are local state that the lists fill in (progress from the database, the
 * daily badge entry, the recommendation transfer item) and are not read from or written to JSON.
 *
 * Java builds list placeholders with (id, date) and (id, date, taskType).
 */
@JsonObject
data class PaintingTaskBrief @JvmOverloads constructor(
    @JsonField(name = ["id"])
    var id: String = "",

    /** Publication day as "yyyy-MM-dd"; placeholders and month headers carry only this. */
    @JsonField(name = ["date"])
    var date: String? = null,

    /** 1 is a wallpaper (9:16); lists add 3 for an ad slot and 6 for a transfer item. */
    @JsonField(name = ["type"])
    var taskType: Int = 0,

    @JsonField(name = ["preview"])
    var preview: String? = null,

    @JsonField(name = ["preview_clean"])
    var previewClean: String? = null,

    @JsonField(name = ["preview_finish"])
    var previewFinish: String? = null,

    @JsonField(name = ["gif_preview"])
    var gifPreview: String? = null,

    @JsonField(name = ["anim_url"])
    var animUrl: String? = null,

    @JsonField(name = ["finish_video_url"])
    var finishVideoUrl: String? = null,

    @JsonField(name = ["today_tips_text"])
    var todayTipsText: String? = null,

    @JsonField(name = ["theme_key"])
    var themeKey: String? = null,

    @JsonField(name = ["theme_name"])
    var themeName: String? = null,

    @JsonField(name = ["theme_brief"])
    var themeBrief: String? = null,

    @JsonField(name = ["module_key"])
    var moduleKey: String? = null,

    @JsonField(name = ["living"])
    var isLivingPicture: Boolean = false,

    /** 6 marks a subscriber-only picture. */
    @JsonField(name = ["sub_script"])
    var subScript: Int = 0,

    /** Any value other than 0 means the user collected (liked) the picture. */
    @JsonField(name = ["is_collect"])
    var isCollect: Int = 0,

    /** 1 paints the picture without the colour hints. */
    @JsonField(name = ["blind"])
    var blind: Int = 0,

    @JsonField(name = ["show_gray"])
    var showGray: Int = 0,

    /** A price above 0 marks a paid picture. */
    @JsonField(name = ["diamond_price"])
    var diamondPrice: Int = 0,

    /** Opening time of a daily picture, in seconds. */
    @JsonField(name = ["daily_time"])
    var dailyTime: Long = 0
) : Serializable {

    var executeStatus: ExecuteStatus = ExecuteStatus.None
    var lastUpdateTime: Long = 0
    var percentage: Int = 0
    var completeCount: Int = 0
    var enable: Boolean = true
    var flipped: Boolean = false

    var transferImg: String? = null
    var transferUrl: String? = null

    var dailyBadgeDarkUrl: String = ""
    var dailyBadgeLightUrl: String = ""
    var dailyBadgeTitle: String = ""
    var referenceBadgeKey: String = ""
    var isLightBadge: Boolean = false
    var isUnlockDailyBadge: Boolean = false

    val dateYear: String?
        get() = datePart(0)

    val dateMonth: String?
        get() = datePart(1)

    val dateDay: String?
        get() = datePart(2)

    private fun datePart(index: Int): String? = date?.split("-")?.getOrNull(index)

    /**
     * The finished preview when asked for and present, else the clean preview when asked for and
     * present, else the plain preview.
     */
    fun getPreview(finished: Boolean, clean: Boolean): String? {
        if (finished && !previewFinish.isNullOrEmpty()) return previewFinish
        if (clean && !previewClean.isNullOrEmpty()) return previewClean
        return preview
    }

    fun isWallPaper(): Boolean = taskType == 1

    fun isBlind(): Boolean = blind == 1

    fun isOpened(): Boolean = System.currentTimeMillis() >= dailyTime * 1000

    /** The badge entry that DailyBadgeInfo puts in front of its pictures. */
    fun isDailyBadgeTask(): Boolean = id == DailyBadgeInfo.BADGE_ID

    /** Whether the picture belongs to the named event theme, e.g. "Halloween". */
    fun isCertainTask(themeName: String): Boolean =
        this.themeName?.contains(themeName, ignoreCase = true) == true

    /** The preview of the picture's theme, for screens opened from a theme (not in the JSON). */
    var themePreview: String? = null

    /** The list the picture was really shown in (updateRealFrom), not in the JSON. */
    var realFrom: String? = null
}
