/*
 * Holds one test report whose four properties map to JSON keys of the same names.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every property has a default, so the no-argument constructor the mapper calls exists and absent
 * keys keep empty values.
 */
@JsonObject
data class TestResultReport(@JsonField(name = ["device"])
                            var device: String = "",
                            @JsonField(name = ["cateKey"])
                            var cateKey: String = "",
                            @JsonField(name = ["timestamp"])
                            var timestamp: String = "",
                            @JsonField(name = ["results"])
                            var results: List<TestResultItem> = emptyList())
