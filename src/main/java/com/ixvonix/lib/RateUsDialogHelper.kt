/*
 * Logs a show event and writes the shown flag, then shows an AlertDialog with Rate and Later
 * buttons only while the activity is alive; Later just closes it.
 */
package com.ixvonix.lib

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

/**
 * Shows the rate-us prompt once: it marks prefRateUsDialogShowed, and "rate" opens the app's
 * store page.
 */
object RateUsDialogHelper {
    @JvmStatic
    fun show(activity: Activity, type: String) {
        // This is written before the alive check, so a call for a finishing activity still counts
        // as the prompt having been shown.
        Prefs.putBoolean(activity, "prefRateUsDialogShowed", true)
        Analytics.logEvent(Bundle().apply { putString("type", type) }, "RateUs_Dialog_show")
        if (!ActivityUtils.isAlive(activity)) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_us_title)
            .setMessage(R.string.rate_us_message)
            .setPositiveButton(R.string.rate_us_rate) { _, _ ->
                Analytics.logEvent("RateUs_Dialog_rate")
                // This tries the store app's market: link first; if starting it throws, the same
                // package page opens over https instead.
                val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
                try {
                    activity.startActivity(market)
                } catch (e: Exception) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }
            .setNegativeButton(R.string.rate_us_later, null)
            .show()
    }
}
