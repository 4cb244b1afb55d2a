package com.ixvonix.lib

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value stores, one preferences file per [DataStoreType], opened once and kept in
 * [stores].
 */
object DataStoreHelper {
    @JvmField
    val stores = LinkedHashMap<DataStoreType, SharedPreferences>()

    @JvmStatic
    fun store(context: Context, type: DataStoreType): SharedPreferences = synchronized(stores) {
        stores.getOrPut(type) {
            context.applicationContext.getSharedPreferences(type.fileName, Context.MODE_PRIVATE)
        }
    }

    /**
     * Writes [value] (a Long, Int, Boolean or String; null removes the key) under [key] and waits
     * until it is on disk. Call it off the main thread.
     */
    @JvmStatic
    suspend fun putValue(context: Context, type: DataStoreType, key: String, value: Any?) {
        val editor = store(context, type).edit()
        when (value) {
            null -> editor.remove(key)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("DataStoreHelper cannot store $value")
        }
        editor.commit()
    }

    @JvmStatic
    fun getLong(context: Context, type: DataStoreType, key: String): Long = store(context, type).getLong(key, 0L)
}
