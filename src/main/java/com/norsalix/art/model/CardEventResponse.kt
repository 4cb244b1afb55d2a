package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * coloring/getEvent read for a card event. No caller reads it yet.
 */
@JsonObject
class CardEventResponse
