package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.GE
import com.ixvonix.lib.Hq0
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW
import java.io.IOException

/**
 * Follows the same parse and write steps as the EventAllItemList mapper, but with two lists.
 */
class `EventItemList$$JsonObjectMapper` : JsonMapper<EventItemList?>() {
    private companion object {
        private val EVENTITEM_OBJECTMAPPER: JsonMapper<EventItem> =
            LoganSquare.mapperFor(EventItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: GE): EventItemList? {
        val instance: EventItemList = EventItemList()
        // When b is still null, x() is called first, so START_OBJECT is never compared with a null
        // b.
        if ((jsonParser as oW).b == null) {
            jsonParser.x()
        }
        // Input that is not an object gives null.
        if (jsonParser.b != TE.START_OBJECT) {
            jsonParser.y()
            return null
        }
        // y() follows every field, matched or not, and unknown keys leave the defaults untouched.
        while (jsonParser.x() !== TE.END_OBJECT) {
            val fieldName: String? = jsonParser.h()
            jsonParser.x()
            parseField(instance, fieldName, jsonParser)
            jsonParser.y()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: EventItemList?,
        jsonGenerator: oE,
        writeStartAndEnd: Boolean,
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.y()
        }
        // Each list is written through Hq0.p, then its items, then h(). Null items are skipped.
        if (`object`!!.cardEventItemList != null) {
            val lstEventItem: Iterator<*> =
                Hq0.p(jsonGenerator, "card_event_list", `object`.cardEventItemList)
            while (lstEventItem.hasNext()) {
                val EventItemElement: EventItem? = lstEventItem.next() as EventItem?
                if (EventItemElement != null) {
                    EVENTITEM_OBJECTMAPPER.serialize(EventItemElement, jsonGenerator, true)
                }
            }
            jsonGenerator.h()
        }
        // Written after card_event_list, so the output keeps that key order.
        if (`object`.themeEventItemList != null) {
            val lstEventItem: Iterator<*> =
                Hq0.p(jsonGenerator, "theme_event_list", `object`.themeEventItemList)
            while (lstEventItem.hasNext()) {
                val EventItemElement: EventItem? = lstEventItem.next() as EventItem?
                if (EventItemElement != null) {
                    EVENTITEM_OBJECTMAPPER.serialize(EventItemElement, jsonGenerator, true)
                }
            }
            jsonGenerator.h()
        }
        if (writeStartAndEnd) {
            jsonGenerator.k()
        }
    }

    @Throws(IOException::class)
    override fun parseField(
        `object`: EventItemList?,
        fieldName: String?,
        jsonParser: GE,
    ) {
        if ("card_event_list" == fieldName) {
            // A list missing from the JSON keeps its emptyList() default. A list that is present
            // replaces the default rather than merging with it.
            if ((jsonParser as oW).b === TE.START_ARRAY) {
                val arrayList: ArrayList<EventItem> = ArrayList()
                while (jsonParser.x() !== TE.END_ARRAY) {
                    val item1: EventItem? = EVENTITEM_OBJECTMAPPER.parse(jsonParser)
                    arrayList.add(item1 as EventItem)
                }
                `object`!!.cardEventItemList = arrayList
            } else {
                // cardEventItemList does not accept null, so a non-array value fails here
                `object`!!.cardEventItemList = null as List<EventItem>
            }
        } else if ("theme_event_list" == fieldName) {
            // Same steps as card_event_list, but for themeEventItemList.
            if ((jsonParser as oW).b === TE.START_ARRAY) {
                val arrayList: ArrayList<EventItem> = ArrayList()
                while (jsonParser.x() !== TE.END_ARRAY) {
                    val item2: EventItem? = EVENTITEM_OBJECTMAPPER.parse(jsonParser)
                    arrayList.add(item2 as EventItem)
                }
                `object`!!.themeEventItemList = arrayList
            } else {
                // themeEventItemList does not accept null, so a non-array value fails here
                `object`!!.themeEventItemList = null as List<EventItem>
            }
        }
    }
}
