/*
 * Wraps one integer count that is stored in JSON under the key num.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UserNum (

    @JsonField(name = ["num"])
    var num: Int = 0

)
