/*
 * Holds the painting briefs returned for a deeplink and a timeused string, both empty by default.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DeeplinkTaskInfo(
    @JsonField(name = ["timeused"]) var timeused: String = "",
    @JsonField(name = ["deeplink_resource"]) var deeplinkResource: List<PaintingTaskBrief> = emptyList()
)
