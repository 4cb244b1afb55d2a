package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * coloring/getEvent read for a recommendation event, like BadgeEventResponse for a badge event.
 */
@JsonObject
data class EventItemResponse(
    @JsonField(name = ["event"]) var eventItem: EventItem? = null
)
