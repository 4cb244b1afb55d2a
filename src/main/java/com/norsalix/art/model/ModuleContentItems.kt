package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * One page of a module's pictures (coloring/getModuleItems).
 */
@JsonObject
data class ModuleContentItems(
    @JsonField(name = ["items"])
    var items: List<PaintingTaskBrief> = emptyList()
)
