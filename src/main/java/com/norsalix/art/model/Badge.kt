package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * One badge quest: the pictures that earn it.
 */
@JsonObject
data class Badge(
    @JsonField(name = ["res_list"])
    var resList: List<PaintingTaskBrief> = emptyList()
) {
    /** The badge's key (badgeKey); the app's badge_info rows use it as their id. */
    @JsonField(name = ["id"])
    var id: String = ""

    @JsonField(name = ["name"])
    var name: String? = null

    @JsonField(name = ["description"])
    var description: String? = null

    /** The badge picture. */
    @JsonField(name = ["img"])
    var img: String? = null

    /** The theme banner shown with the badge. */
    @JsonField(name = ["img2"])
    var img2: String? = null
}
