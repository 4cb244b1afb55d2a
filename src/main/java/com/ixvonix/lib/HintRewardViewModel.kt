package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The hint balance, kept in the preferences under prefRewardHintCount: rewardCount and hintCount
 * publish it, addHints/grantReward add to it, updateHintCount sets it. unlimitedHints is on while
 * the unlimited-hints grant (prefGrantUnlimitedHints) holds. rewardState is the state of the last
 * reward (1 granted).
 */
class HintRewardViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val hintCount = MutableLiveData(Prefs.getInt(application, KEY_HINT_COUNT))
    val rewardCount: MutableLiveData<Int> get() = hintCount
    @JvmField
    val rewardState = MutableLiveData(0)
    @JvmField
    val unlimitedHints = MutableLiveData(Prefs.getBoolean(application, "prefGrantUnlimitedHints", false))

    fun updateHintCount(count: Int) {
        val value = if (count < 0) 0 else count
        Prefs.putInt(getApplication(), value, KEY_HINT_COUNT)
        hintCount.value = value
        // The balance's shared live data (the Library's count) follows.
        DrawingDefaults.hintHolderLazy.value.hintCount.value = value
    }

    /** Adds to the balance as stored now: hints spent on other screens since this model was made stay spent. */
    fun addHints(count: Int) {
        updateHintCount(Prefs.getInt(getApplication(), KEY_HINT_COUNT) + count)
    }

    fun grantReward(count: Int) {
        addHints(count)
        updateStatus(1)
    }

    fun updateStatus(state: Int) {
        rewardState.value = state
    }

    companion object {
        const val KEY_HINT_COUNT = "prefRewardHintCount"
    }
}
