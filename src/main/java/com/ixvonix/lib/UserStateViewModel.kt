package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The user's VIP state for screens to observe (true while subscribed). */
class UserStateViewModel : ViewModel() {
    private val userState = MutableLiveData<Boolean?>(VipState.subscribed.currentValue())

    fun getUserState(): LiveData<Boolean?> = userState

    /** Billing answered: screens hear the new state. */
    fun refresh() {
        userState.postValue(VipState.subscribed.currentValue())
    }
}
