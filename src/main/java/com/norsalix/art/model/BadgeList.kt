/*
 * Holds the badges parsed from badge_list; the list defaults to empty.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class BadgeList(
    @JsonField(name = ["badge_list"]) var badgeList: List<Badge> = emptyList()

)
