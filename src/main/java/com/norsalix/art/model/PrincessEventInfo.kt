/*
 * Keeps one event's progress (heart balance, guide flag, time window, task ids and unlocked ids)
 * as a single Gson JSON string in Prefs. Mutators change fields and then rewrite the whole object,
 * so the stored copy follows the one in memory.
 */
package com.norsalix.art.model

import com.google.gson.Gson
import com.ixvonix.lib.AlternateNames
import com.ixvonix.lib.Prefs
import java.util.Calendar

class PrincessEventInfo (
    @AlternateNames("heartCount") var heartCount: Int = 0,
    @AlternateNames("shownGuideDialog") var shownGuideDialog : Boolean = false,
    @AlternateNames("startAt") var startAt: Long? = null,
    @AlternateNames("endAt") var endAt: Long? = null,
    @AlternateNames("taskIdList") var taskIdList: List<String> = emptyList(),
    @AlternateNames("unlockedTaskIdList") var unlockedTaskIdList: MutableList<String> = ArrayList()
) {
    companion object {
        const val START_CONSUME_COUNT = 300

        const val COUNT_FOR_AD = 200

        /**
         * Malformed JSON falls back to a default instance, which is not written back.
         */
        @JvmStatic fun loadFromPrefs(): PrincessEventInfo {
            return try {
                val prefsJson = Prefs.getString("prefPrincessEventInfo", "{}")
                Gson().fromJson(prefsJson, PrincessEventInfo::class.java)
            } catch (e: Exception) {
                PrincessEventInfo()
            }
        }

        /**
         * One shared instance, read from Prefs only on first access.
         */
        val princessEventInfo by lazy {
            loadFromPrefs()
        }
    }

    private fun save() {
        val json = Gson().toJson(this)
        Prefs.putString("prefPrincessEventInfo", json)
    }

    fun isInInterval(): Boolean {
        val serverTime = Calendar.getInstance().timeInMillis / 1000L
        val start = startAt ?: 1686873600L
        val end = endAt ?: 1687824000L
        // Both bounds are inclusive, in epoch seconds from the device clock, and the fixed
        // fallbacks apply when a bound is unset; start 100, end 200 and now 200 gives true.
        return serverTime in start..end
    }

    fun updateDate(startAt: Long?, endAt: Long?) {
        this.startAt = startAt
        this.endAt = endAt
        save()
    }

    fun updateTaskIdList(taskIdList: List<String>) {
        this.taskIdList = taskIdList
        save()
    }

    fun isAllUnlocked(): Boolean {
        // Compares counts only, and an empty task list gives false.
        return taskIdList.isNotEmpty() && unlockedTaskIdList.size >= taskIdList.size
    }

    fun recordTaskUnlocked(id: String) {
        if (!unlockedTaskIdList.contains(id)) {
            unlockedTaskIdList.add(id)
            save()
        }
    }

    fun unlockAll() {
        for (sigId in taskIdList) {
            if (!unlockedTaskIdList.contains(sigId)) {
                unlockedTaskIdList.add(sigId)
            }
        }
        save()
    }

    fun addHeart(count: Int = 1) {
        heartCount += count
        save()
    }

    fun consumeHeart() {
        // Spends 300 at a time: 450 leaves 150, while 299 stays unchanged and is not saved.
        if (heartCount >= START_CONSUME_COUNT) {
            heartCount -= START_CONSUME_COUNT
            save()
        }
    }
}
