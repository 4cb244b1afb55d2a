/*
 * LoganSquare model holding the hotTags list, which stays empty when the key is absent.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HotWords(
    @JsonField(name = ["hotTags"])
    var hotTags: List<HotWord> = emptyList()
)
