package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the user is a subscriber (VipState), as the task detail dialog's screens read it. */
class StatusViewModel(application: Application) : AndroidViewModel(application) {
    val subscribed: LiveData<Boolean> = MutableLiveData(VipState.subscribed.currentValue() == true)
}
