/*
 * Achievement item data with the same key for Gson and for LoganSquare on every property, so
 * either library maps it. The properties are nullable because the LoganSquare mapper can set null,
 * though each one defaults to an empty string.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.google.gson.annotations.SerializedName as E70
import java.io.Serializable

@JsonObject
data class ItemAchievementInfo(
        @E70("achievementName")
        @JsonField(name = ["achievementName"])
        var achievementName: String? = "",

        @E70("achievementKey")
        @JsonField(name = ["achievementKey"])
        var achievementKey: String? = "",

        @E70("tagName")
        @JsonField(name = ["tagName"])
        var tagName: String? = "",

        @E70("tagKey")
        @JsonField(name = ["tagKey"])
        var tagKey: String? = "",

        @E70("resKey")
        @JsonField(name = ["resKey"])
        var resKey: String? = ""

) : Serializable
