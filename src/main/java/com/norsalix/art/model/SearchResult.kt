package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Result of coloring/searchResource for keywords: the pictures found, the tag hits and the
 * recommendations shown under them.
 */
@JsonObject
data class SearchResult @JvmOverloads constructor(
    var keywords: String = "",
    var searchList: List<PaintingTaskBrief> = emptyList(),
    var hitList: List<Any> = emptyList(),
    var recList: List<PaintingTaskBrief> = emptyList()
)
