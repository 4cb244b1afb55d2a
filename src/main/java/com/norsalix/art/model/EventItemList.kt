/*
 * Holds the raw card and theme lists from JSON and exposes views of them filtered by type,
 * recomputed on every access.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventItemList(

    @JsonField(name = ["card_event_list"])
    var cardEventItemList: List<EventItem> = emptyList(),

    @JsonField(name = ["theme_event_list"])
    var themeEventItemList: List<EventItem> = emptyList()
) {
    /**
     * Searches the filtered card list first, then the filtered theme list, so an item whose type
     * doesn't fit its list is never found. A null key returns null.
     */
    fun find(eventKey : String?) : EventItem? {
        return eventKey?.let { key ->
            cardEventList.firstOrNull {
                it.id == key
            } ?: themeEventList.firstOrNull {
                it.id == key
            }
        }
    }

    val cardEventList: List<EventItem>
        get() = cardEventItemList.filter {
            it.type == EventType.CARD.type
        }

    val themeEventList: List<EventItem>
        get() = themeEventItemList.filter {
            it.type == EventType.PUZZLE.type || it.type == EventType.BADGE.type
        }

    /**
     * Builds a new list on each call, with cards first and then themes.
     */
    val allEventList: List<EventItem>
        get() {
            val list = mutableListOf<EventItem>()
            list.addAll(cardEventList)
            list.addAll(themeEventList)
            return list
        }
}
