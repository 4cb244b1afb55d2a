/*
 * Result of loading one resource, with status, error code and detail, load time and section count.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The defaults on all properties give the no-argument constructor that the mapper's parse uses.
 */
@JsonObject
data class TestResultItem(
    @JsonField(name = ["resourceId"]) var resourceId: String = "",
    @JsonField(name = ["status"]) var status: String = "0",
    @JsonField(name = ["errorCode"]) var errorCode: Int = 0,
    @JsonField(name = ["errorDetail"]) var errorDetail: String = "",
    @JsonField(name = ["loadTimeMs"]) var loadTimeMs: Long = 0,
    @JsonField(name = ["sectionCount"]) var sectionCount: Int = 0,
)
