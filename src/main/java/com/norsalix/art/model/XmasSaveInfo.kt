/*
 * Stores a record of day numbers, task id sets, claimed level numbers, an email string and three
 * flags as one JSON string in preferences under a fixed key. saveInfo builds the instance through
 * CalendarUtil.lazyOf, reading the stored JSON with Gson. Each setter method changes one field and
 * then calls save, which writes the whole object back.
 */
package com.norsalix.art.model

import android.content.Context
import com.google.gson.Gson
import com.ixvonix.lib.AlternateNames
import com.ixvonix.lib.CalendarUtil
import com.ixvonix.lib.Prefs

class XmasSaveInfo(
    @AlternateNames(
        "checkInDaySet"
    ) var checkInDaySet: MutableSet<Int> = mutableSetOf(),
    @AlternateNames(
        "finishTaskIdSet"
    ) var finishTaskIdSet: MutableSet<String> = mutableSetOf(),
    @AlternateNames(
        "newCategoryFinishTaskIdSet"
    ) var newCategoryFinishTaskIdSet: MutableSet<String> = mutableSetOf(),
    @AlternateNames(
        "anyPageFinishTaskIdTask"
    ) var anyPageFinishTaskIdTask: MutableSet<String> = mutableSetOf(),
    @AlternateNames(
        "dailyFinishTaskIdSet"
    ) var dailyFinishTaskIdSet: MutableSet<String> = mutableSetOf(),
    @AlternateNames(
        "claimedLevelSet"
    ) var claimedLevelSet: MutableSet<Int> = mutableSetOf(),
    @AlternateNames(
        "submittedEmail"
    ) var submittedEmail: String = "",
    @AlternateNames(
        "shownGuideDialog"
    ) var shownGuideDialog: Boolean = false,
    @AlternateNames(
        "shownSubmitDialog"
    ) var shownSubmitDialog: Boolean = false,
    @AlternateNames(
        "collectRemainingReward"
    ) var collectRemainingReward: Boolean = false
) {
    fun save(context: Context) {
        // Gson serializes every field, so any single change rewrites the full record, including
        // all sets.
        Prefs.putString(context, savedKey, Gson().toJson(this))
    }


    fun saveShownGuideDialog(context: Context) {
        shownGuideDialog = true
        save(context)
    }

    fun saveShownSubmitDialog(context: Context) {
        shownSubmitDialog = true
        save(context)
    }


    fun saveSubmitEmail(context: Context, email: String) {
        submittedEmail = email
        save(context)
    }

    companion object {

        fun save(context: Context, from: String, taskId: String, completeAll: Boolean = false) {
            // Intentionally empty.
        }

        private val savedKey: String
            get() = "prefXmasSaveInfo"

        val saveInfo: XmasSaveInfo by CalendarUtil.lazyOf {
            try {
                // All constructor parameters have defaults, so Gson can use the no-argument
                // constructor. Keys missing from the stored JSON, or the "{}" fallback when
                // nothing is stored, keep those defaults.
                Gson().fromJson(Prefs.getString(savedKey, "{}"), XmasSaveInfo::class.java)
            } catch (e: Exception) {
                // On any parse exception a default instance is returned. It reaches preferences
                // only when a later save call writes it.
                XmasSaveInfo()
            }
        }

    }
}
