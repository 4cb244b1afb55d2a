package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of coloring/ugcUpload. No caller reads it yet.
 */
@JsonObject
class PostUgcResult
