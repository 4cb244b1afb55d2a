/*
 * Holds one optional preview_clean string, which stays null when the JSON lacks it or sets it to
 * null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.AlternateNames

@JsonObject
data class ModuleBannerPreview(
    @JsonField(name = ["preview_clean"])
    @AlternateNames("preview_clean")
    var previewClean: String? = null
)
