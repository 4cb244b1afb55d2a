package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of the report and store calls (coloring/eventReport, api/store/put...), read without the
 * ResultData envelope: the same errorCode (0 for success) and errorMsg.
 */
@JsonObject
data class EventReportResult(
    @JsonField(name = ["errorCode"])
    var errorCode: Int = 0,

    @JsonField(name = ["errorMsg"])
    var errorMsg: String? = null
)
