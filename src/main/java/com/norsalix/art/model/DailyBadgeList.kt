/*
 * Wraps the badge_list array of daily badges, which is empty by default and not null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.AlternateNames

@JsonObject
data class DailyBadgeList(@JsonField(name=["badge_list"]) @AlternateNames("badge_list") var dailyBadgeList:ArrayList<DailyBadgeInfo> = ArrayList())
