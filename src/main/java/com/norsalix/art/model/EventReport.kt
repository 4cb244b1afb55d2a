package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Body of coloring/eventReport. No caller builds one yet.
 */
@JsonObject
class EventReport
