package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Reads every remote-config key with its active and default value into ConfigCache and shows
 * them (run when the cache is still empty).
 */
fun LoadDefaultsBlock(activity: AdmConfigSearchActivity): suspend CoroutineScope.() -> Unit = {
    activity.configViewModel.items.value = ConfigCache.instance.load()
}
