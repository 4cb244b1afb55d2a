/*
 * Wraps one DiscoverImgList, which starts with empty lists and is replaced when parsed.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DiscoverDataInfo(
    @JsonField(name = ["discoverImgList", "luckFlopImgList"])
    var discoverImgList: DiscoverImgList? = DiscoverImgList()

)
