package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A badge event (coloring/getEvent): its key and its pictures.
 */
@JsonObject
data class BadgeEventInfo(
    @JsonField(name = ["id"])
    var id: String? = null,

    @JsonField(name = ["res_list"])
    var resList: List<PaintingTaskBrief> = emptyList()
) {
    companion object {
        /**
         * The loaded badge events, keyed by event id, shared for the life of the process.
         */
        val badgeInfoMap = mutableMapOf<String, BadgeEventInfo>()
    }
}
