/*
 * Holds one nullable text value, empty by default, mapped to the JSON key text.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class TextInfo(@JsonField(name = ["text"])
                    var text: String? = "")
