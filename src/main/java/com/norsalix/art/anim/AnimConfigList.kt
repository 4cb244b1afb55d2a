package com.norsalix.art.anim

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A painting's animation config (the "anim/config" file): {"configs": [{"index": 0,
 * "section_ids": [3, 4]}, ...]}. PaintingTask counts a config as played once all of its sections
 * are executed.
 */
@JsonObject
class AnimConfigList {
    @JsonField(name = ["configs"])
    var configs: List<AnimConfig?> = emptyList()
}

/** One animation: its [index] and the sections that must be painted before it plays. */
@JsonObject
class AnimConfig {
    @JsonField(name = ["index"])
    var index: Int = 0

    @JsonField(name = ["section_ids"])
    var sectionIds: List<Int> = emptyList()
}
