package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Body of event/reportEvent. No caller builds one yet.
 */
@JsonObject
class ReportEvent
