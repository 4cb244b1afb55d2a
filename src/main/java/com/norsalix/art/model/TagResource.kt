package com.norsalix.art.model

/** One tag hit of a search or similar-pictures answer: the briefs found under that tag. */
data class TagResource(
    var data: List<PaintingTaskBrief> = emptyList()
)
