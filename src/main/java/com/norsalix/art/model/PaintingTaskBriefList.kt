package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A page of pictures as the list APIs send it.
 */
@JsonObject
data class PaintingTaskBriefList(
    @JsonField(name = ["list"])
    var fullList: List<PaintingTaskBrief> = emptyList()
) {
    /** The pictures already open: daily pictures wait for their daily time, others have none. */
    val displayList: List<PaintingTaskBrief>
        get() = fullList.filter { it.isOpened() }
}
