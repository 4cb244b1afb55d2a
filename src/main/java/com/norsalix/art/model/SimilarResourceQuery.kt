package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Body of coloring/getSimilarResources. No caller builds one yet.
 */
@JsonObject
class SimilarResourceQuery
