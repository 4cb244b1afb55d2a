/*
 * Carries a time value and a list of theme details, which default to 0 and an empty list when
 * absent from JSON.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ThemeMapDetailInfo (

    @JsonField(name = ["time"])
    var time: Int = 0,

    @JsonField(name = ["theme_list"])
    var themeList: List<ThemeDetailInfo> = emptyList()

)
