/*
 * Holds a nullable, mutable list of sign-in reward items, empty by default.
 */
package com.norsalix.art.model

import com.ixvonix.lib.AlternateNames
import java.util.ArrayList

data class TaskSignConfigInfo(
    @AlternateNames("checkin_rewards")
    val signInfoList: ArrayList<ItemSignInfo>? = ArrayList(),

)
