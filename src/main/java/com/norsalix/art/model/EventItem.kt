/*
 * Models one event from the server lists and derives display dates and a current state from its
 * start and end times, which are in Unix seconds. The companion's debugging values are shared by
 * every instance and can force a card or puzzle event into IN_PROGRESS before any time check.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.io.Serializable
import java.util.Calendar

@JsonObject
data class EventItem(

    @JsonField(name = ["id"])
    var id: String = "",

    @JsonField(name = ["type"])
    var type: Int = 0,

    @JsonField(name = ["name"])
    var name: String? = null,

    @JsonField(name = ["desc"])
    var description: String? = null,

    @JsonField(name = ["banner"])
    var banner: String? = null,

    @JsonField(name = ["start_at"])
    var startAt: Long? = null,

    @JsonField(name = ["end_at"])
    var endAt: Long? = null,

    @JsonField(name = ["map_preview"])
    var mapPreview: String? = null,

    ) : Serializable {

    /**
     * Null gives an empty string. Otherwise the seconds are multiplied by 1000 for Calendar and
     * formatted in the default time zone without zero padding, with 1 added because Calendar
     * months start at 0.
     */
    private fun getDate(timeStamp: Long?): String {
        if (timeStamp == null) {
            return ""
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp * 1000
        return "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    /**
     * Scans Event.getAll() on each access for the entry whose key equals id, and gives null if
     * none matches.
     */
    val event: Event?
        get() {
            return Event.getAll().firstOrNull {
                it.key == this.id
            }
        }

    val startDate: String
        get() = getDate(startAt)

    val endDate: String
        get() = getDate(endAt)

    val eventState: EventState
        get() {
            if (this.type == EventType.CARD.type && debuggingCardEventKey == this.id) {
                return EventState.IN_PROGRESS
            }
            if (this.type == EventType.PUZZLE.type && debuggingAllPuzzleEvent) {
                return EventState.IN_PROGRESS
            }
            // Current time in seconds, the same unit as startAt and endAt.
            val currentDate = Calendar.getInstance().timeInMillis / 1000

            // A missing start counts as 0, so the event is treated as already started.
            val eventStart = startAt ?: 0L

            // Only card events can end, and every other type stays IN_PROGRESS once started.
            // Example: a card with startAt 100 and endAt 200 is NOT_START at 99, IN_PROGRESS from
            // 100 to 200 inclusive, and END at 201.
            val eventEnd = if (this.type == EventType.CARD.type) {
                endAt ?: Long.MAX_VALUE
            }else {
                Long.MAX_VALUE
            }

            return when {
                currentDate < eventStart -> {
                    EventState.NOT_START
                }
                currentDate in eventStart..eventEnd -> {
                    EventState.IN_PROGRESS
                }
                else -> {
                    EventState.END
                }
            }
        }

    companion object {
        var debuggingCardEventKey: String = ""
        var debuggingPuzzleEventKey: String = ""
        var debuggingAllPuzzleEvent: Boolean = false
    }
}
