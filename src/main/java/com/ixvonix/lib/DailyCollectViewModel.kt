package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The daily paintings the user collected (liked), by id, as kept in prefs. */
class DailyCollectViewModel(application: Application) : AndroidViewModel(application) {
    fun collectedIds(): Set<String> = Prefs.getStringSet(getApplication(), "prefRateUsLikeCount")
}

class DailyCollectViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DailyCollectViewModel(application) as T
}
