package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.logansquare.LoganSquare
import com.norsalix.art.rateus.RateUsTriggerInfo

/**
 * When the rate-us prompt asks to show. It never shows once shown (prefRateUsDialogShowed) or
 * while rate-us is off remotely. Each trigger kind of RateUsTriggerInfo fires at most once: when
 * its count reaches the remote rate_us_finish_count (0 turns the counts off) — finished paintings
 * (prefTaskFinishIdSet), liked ones (prefRateUsLikeCount), shared ones (Prefs.sharedTaskKey).
 * The flags are kept in prefRateUsTriggerInfo; showRateDialog carries the trigger's type.
 */
class RateUsDialogViewModel(application: Application, val cardName: String) : AndroidViewModel(application) {
    val showRateDialog = MutableLiveData<String?>()

    fun check() {
        val app = getApplication<Application>()
        if (Prefs.getBoolean(app, "prefRateUsDialogShowed", false)) return
        if (!RemoteConfig.getInstance().isRateUsEnabled()) return
        val threshold = RemoteConfig.getInstance().getLong(0L, "rate_us_finish_count")
        if (threshold <= 0L) return
        val info = loadInfo()
        val type = when {
            !info.alreadyShowByFinishCount && Prefs.getStringSet(app, "prefTaskFinishIdSet").size >= threshold -> {
                info.alreadyShowByFinishCount = true
                TYPE_FINISH
            }
            !info.alreadyShowByLikeCount && Prefs.getStringSet(app, "prefRateUsLikeCount").size >= threshold -> {
                info.alreadyShowByLikeCount = true
                TYPE_LIKE
            }
            !info.alreadyShowByShareCount && Prefs.getStringSet(app, Prefs.sharedTaskKey).size >= threshold -> {
                info.alreadyShowByShareCount = true
                TYPE_SHARE
            }
            else -> null
        } ?: return
        Prefs.putString(app, KEY_TRIGGER_INFO, LoganSquare.serialize(info))
        showRateDialog.value = type
    }

    fun loadInfo(): RateUsTriggerInfo {
        val json = Prefs.getString(getApplication(), KEY_TRIGGER_INFO)
        return if (json.isNullOrEmpty()) RateUsTriggerInfo() else try {
            LoganSquare.parse(json, RateUsTriggerInfo::class.java) ?: RateUsTriggerInfo()
        } catch (e: Exception) {
            RateUsTriggerInfo()
        }
    }

    companion object {
        const val KEY_TRIGGER_INFO = "prefRateUsTriggerInfo"
        const val TYPE_FINISH = "type_finish_count"
        const val TYPE_LIKE = "type_like_count"
        const val TYPE_SHARE = "type_share_count"
    }
}

class RateUsDialogViewModelFactory(private val application: Application, private val cardName: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RateUsDialogViewModel(application, cardName) as T
}
