/*
 * Holds two lists of PaintingTaskBrief. Both start empty, but parsing can make a list null when
 * the value is not an array, and an entry null when an element is not an object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DiscoverImgList(
    @JsonField(name = ["highCorrelation"])
    var highCorrelation: List<PaintingTaskBrief?>? = emptyList(),

    @JsonField(name = ["mediumCorrelation"])
    var mediumCorrelation: List<PaintingTaskBrief?>? = emptyList()

)
