package com.ixvonix.lib

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates of the popup rules: [dateFormat] writes a whole day ("yyyy-MM-dd", as the daily finish
 * count stores it) and [today] the "MM_dd" day that RateUsState.daysBetween compares.
 */
class DateHelper {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    companion object {
        @JvmStatic
        fun today(): String = SimpleDateFormat("MM_dd", Locale.US).format(Date())
    }
}
