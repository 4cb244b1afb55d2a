package com.ixvonix.lib

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Asks the user to rate the app: "Rate" and "Later" go to [listener] (true for rate).
 */
class RateUsDialog(private val context: Context) {
    @JvmField
    var listener: RateUsListener? = null

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_us_title)
            .setMessage(R.string.rate_us_message)
            .setPositiveButton(R.string.rate_us_rate) { _, _ -> listener?.onChoice(true) }
            .setNegativeButton(R.string.rate_us_later) { _, _ -> listener?.onChoice(false) }
            .show()
    }
}
