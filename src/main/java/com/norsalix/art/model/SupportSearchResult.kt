package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of coloring/supportSearch. No caller reads it yet.
 */
@JsonObject
class SupportSearchResult
