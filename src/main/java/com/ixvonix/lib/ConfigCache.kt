package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The config search screen's snapshot of the remote-config layer: every key with its active
 * value and its in-app default ([items], null until first loaded).
 */
class ConfigCache {
    @JvmField
    var items: MutableList<FirebaseConfig>? = null

    /** Reads every key again from the remote config (RemoteConfig's defaults included). */
    fun load(): List<FirebaseConfig> {
        val defaults = RemoteConfig.settings.defaults
        val values = FirebaseRemoteConfig.getInstance().getAll()
        val keys = sortedSetOf<String>().apply {
            addAll(values.keys)
            addAll(defaults.keys)
        }
        val list = keys.map { key ->
            val default = defaults[key]?.toString() ?: ""
            FirebaseConfig(key, values[key]?.asString() ?: default, default)
        }.toMutableList()
        items = list
        return list
    }

    /** Drops the active value of each key, so it reads its default again, and reloads. */
    fun reset(keys: Collection<String>): List<FirebaseConfig> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        for (key in keys) {
            remoteConfig.setRemoteValue(key, null)
        }
        return load()
    }

    companion object {
        @JvmField
        val instance = ConfigCache()
    }
}
