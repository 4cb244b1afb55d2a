/*
 * Holds the optional theme that is read from and written to the JSON key theme.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ThemeInfo (

    @JsonField(name = ["theme"])
    var theme: Theme? = null

)
