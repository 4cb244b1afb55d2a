package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The config search screen's first load: the keys already in ConfigCache are shown at once.
 */
fun LoadConfigsBlock(activity: AdmConfigSearchActivity): suspend CoroutineScope.() -> Unit = {
    val cached = ConfigCache.instance.items
    if (!cached.isNullOrEmpty()) {
        activity.configViewModel.items.value = cached.toList()
    }
}
