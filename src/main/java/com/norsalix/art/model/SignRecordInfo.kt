package com.norsalix.art.model

/**
 * The weekly sign-in record kept as JSON in the prefSignRecord preference: how many days were
 * signed this week and the date ("yyyy-MM-dd") of the last sign.
 */
data class SignRecordInfo @JvmOverloads constructor(
    var signCount: Int = 0,
    var lastSignDate: String? = null
)
