package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of coloring/getDelResource (pictures taken down). No caller reads it yet.
 */
@JsonObject
class BlockedRes
