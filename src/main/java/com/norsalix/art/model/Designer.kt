/*
 * Holds a designer's name, avatar and info as strings. Each defaults to empty, so the no-argument
 * Designer() the mapper starts from has every field set.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.AlternateNames

@JsonObject
data class Designer(
    @field:AlternateNames("name")
    @field:JsonField(name = ["name"])
    var name: String = "",

    @field:AlternateNames("avatar")
    @field:JsonField(name = ["avatar"])
    var avatar: String = "",

    @field:AlternateNames("info")
    @field:JsonField(name = ["info"])
    var info: String = ""

)
