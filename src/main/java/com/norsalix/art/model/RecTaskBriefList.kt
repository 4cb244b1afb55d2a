package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Recommendations after a finished picture, with the optional banner that leads to another app
 * (transferImg, transferUrl) and the list position it goes to.
 */
@JsonObject
data class RecTaskBriefList(
    @JsonField(name = ["list"])
    var fullList: List<PaintingTaskBrief> = emptyList(),

    @JsonField(name = ["transfer_img"])
    var transferImg: String? = null,

    @JsonField(name = ["transfer_url"])
    var transferUrl: String? = null,

    @JsonField(name = ["transfer_index"])
    var transferIndex: Int = 0
)
