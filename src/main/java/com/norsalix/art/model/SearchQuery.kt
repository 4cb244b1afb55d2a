package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Body of coloring/searchResource. No caller builds one yet.
 */
@JsonObject
class SearchQuery
