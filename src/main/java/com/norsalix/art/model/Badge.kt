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
)
