package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The main page's state that the finish page reads: whether the VIP trial is offered. */
class MainPageViewModel(application: Application) : AndroidViewModel(application) {
    val mainPageNeedTrial = MutableLiveData(!AppState.isPremium && !Prefs.getBoolean(application, "prefTrialUsed", false))
}

class MainPageViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainPageViewModel(application) as T
}

/** The finish page's own counters: how many pages were shown in this process. */
class FinishPageViewModel(application: Application) : AndroidViewModel(application) {
    val shownCount = MutableLiveData(0)
}

class FinishPageViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FinishPageViewModel(application) as T
}
