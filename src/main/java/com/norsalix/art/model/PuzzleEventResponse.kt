/*
 * Holds the optional PuzzleEventInfo read from and written to the JSON key "event".
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PuzzleEventResponse(
    @JsonField(name = ["event"]) var puzzleEventInfo: PuzzleEventInfo? = null
)
