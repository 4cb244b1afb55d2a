/*
 * Pairs a badge name with a mutable received flag, false by default.
 */
package com.norsalix.art.model

data class DailyBadgeStatusInfo(val badgeName:String = "",var received:Boolean = false)
