package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of coloring/getBadge; badge stays null when the key is missing.
 */
@JsonObject
data class BadgeData(
    @JsonField(name = ["badge"])
    var badge: Badge? = null
)
