package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.common.firebase.remoteconfig.validation.model.FirebaseConfig

/**
 * The keys the config search screen lists.
 */
class ConfigViewModel : ViewModel() {
    val items = MutableLiveData<List<FirebaseConfig>>()
}
