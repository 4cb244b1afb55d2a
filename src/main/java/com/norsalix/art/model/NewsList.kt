package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Answer of coloring/news/getNewsData. No caller reads it yet.
 */
@JsonObject
class NewsList
