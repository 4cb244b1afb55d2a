package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import java.util.Calendar

/**
 * The rate-us dialog's state, one per process: whether the dialog was ever shown
 * (prefRateUsDialogShowed) and, once [init] ran in this process, the dialog itself.
 */
class RateUsState {
    @JvmField
    var dialogShown: Boolean = false

    /** The shown dialog; null until [init]. */
    @JvmField
    var dialog: Any? = null

    /** Whether the dialog was ever shown: the stored prefRateUsDialogShowed, also after a restart. */
    val isInitialized: Boolean
        get() = Prefs.getBoolean("prefRateUsDialogShowed", dialogShown)

    /** Builds and shows the dialog over [activity] and records that it was shown. */
    fun init(activity: FragmentActivity) {
        val rateUsDialog = RateUsDialog(activity)
        dialog = rateUsDialog
        dialogShown = true
        Prefs.putBoolean(activity, "prefRateUsDialogShowed", true)
        rateUsDialog.show()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: RateUsState? = null

        @JvmStatic
        fun getRateUsDialogState(): RateUsState {
            return instance ?: synchronized(this) {
                instance ?: RateUsState().apply {
                    dialogShown = Prefs.getBoolean("prefRateUsDialogShowed", dialogShown)
                    instance = this
                }
            }
        }

        /**
         * Days from [oldDate] to [newDate], both "MM_dd" of the current year; -1 when either is
         * not such a date. Example: "01_30" to "02_02" gives 3.
         */
        @JvmStatic
        fun daysBetween(oldDate: String?, newDate: String): Int {
            val old = dayOfYear(oldDate) ?: return -1
            val new = dayOfYear(newDate) ?: return -1
            return Math.round((new.timeInMillis - old.timeInMillis) / 86_400_000.0).toInt()
        }

        private fun dayOfYear(date: String?): Calendar? {
            val parts = date?.split("_") ?: return null
            if (parts.size != 2) return null
            val month = parts[0].toIntOrNull() ?: return null
            val day = parts[1].toIntOrNull() ?: return null
            if (month !in 1..12 || day !in 1..31) return null
            return Calendar.getInstance().apply {
                set(get(Calendar.YEAR), month - 1, day, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
        }
    }
}
