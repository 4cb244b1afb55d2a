package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The animated pictures of coloring/getGifData.
 */
@JsonObject
data class GifInfoList(
    var gifList: List<Any> = emptyList()
)
