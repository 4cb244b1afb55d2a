/*
 * Holds a MsgItem, a time-to-live value and registration ids; PushItem$$JsonObjectMapper maps the
 * last two to snake_case JSON keys.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PushItem (
    var data: MsgItem = MsgItem(),
    @JsonField(name = ["time_to_live"]) var timeToLive: Long = 0L,
    @JsonField(name = ["registration_ids"]) var registrationIds: List<String> = emptyList()
)
