package com.ixvonix.lib

import android.content.Context
import org.json.JSONArray

/**
 * Reads the ad units of a mediation order setting (mediation_*_order_and_type): a JSON array of
 * {"id": ad unit id, "type": AdType ordinal}, in the order they are tried. Entries with no id or an
 * unknown type are skipped; a blank or unreadable setting gives null.
 */
object MediationOrderParser {
    @JvmStatic
    fun parse(context: Context, value: String?): List<AdUnit>? {
        if (value.isNullOrBlank()) return null
        return try {
            val array = JSONArray(value)
            val types = AdType.values()
            val units = ArrayList<AdUnit>()
            for (i in 0 until array.length()) {
                val entry = array.optJSONObject(i) ?: continue
                val id = entry.optString("id")
                val type = entry.optInt("type", -1)
                if (id.isBlank() || type !in types.indices) continue
                units.add(AdUnit(id, types[type]))
            }
            units
        } catch (e: Exception) {
            null
        }
    }
}
