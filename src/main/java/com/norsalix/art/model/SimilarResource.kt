package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Pictures like a given one (coloring/getSimilarResources): the matches, the tag hits and the
 * recommendations that fill up the list.
 */
@JsonObject
data class SimilarResource(
    var list: List<PaintingTaskBrief> = emptyList(),
    var hitList: List<Any> = emptyList(),
    var recList: List<PaintingTaskBrief> = emptyList()
) {
    fun isEmpty(): Boolean = list.isEmpty() && hitList.isEmpty() && recList.isEmpty()
}
