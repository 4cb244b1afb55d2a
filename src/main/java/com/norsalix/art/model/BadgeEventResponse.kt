/*
 * Holds the single event object read from the JSON key event, or null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BadgeEventResponse(
    @JsonField(name = ["event"]) var badgeEventInfo: BadgeEventInfo? = null
)
