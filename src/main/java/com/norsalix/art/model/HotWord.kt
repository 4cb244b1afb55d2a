/*
 * LoganSquare model for one hot tag; both fields stay empty strings when their keys are absent
 * from the JSON.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class HotWord(
        @JsonField(name = ["tagName"])
        var name: String = "",

        @JsonField(name = ["tagAlias"])
        var alias: String = ""
)
