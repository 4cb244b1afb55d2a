package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * coloring/getEvent read for a Bible group event, like BadgeEventResponse for a badge event.
 */
@JsonObject
data class BibleGroupEventResponse(
    @JsonField(name = ["event"]) var bibleGroupEventInfo: BibleGroupEventInfo? = null
)
