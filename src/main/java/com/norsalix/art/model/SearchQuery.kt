package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Body of coloring/searchResource: the words searched for (the search screen's query).
 */
@JsonObject
data class SearchQuery(
    @JsonField(name = ["keywords"])
    var keywords: String = ""
)
