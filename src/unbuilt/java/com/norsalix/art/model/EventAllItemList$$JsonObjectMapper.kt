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
 * Reads and writes EventAllItemList by hand. Only the "event_list" key is handled, and any other
 * key is ignored.
 */
class `EventAllItemList$$JsonObjectMapper` : JsonMapper<EventAllItemList?>() {
    private companion object {
        private val EVENTITEM_OBJECTMAPPER: JsonMapper<EventItem> =
            LoganSquare.mapperFor(EventItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: GE): EventAllItemList? {
        val instance: EventAllItemList = EventAllItemList()
        // When b is still null, x() is called first, so the START_OBJECT check below never
        // compares against a null b.
        if ((jsonParser as oW).b == null) {
            jsonParser.x()
        }
        // Input that is not an object gives null, not an empty instance.
        if (jsonParser.b != TE.START_OBJECT) {
            jsonParser.y()
            return null
        }
        // y() is called after every field, whether or not parseField matched its name.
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
        `object`: EventAllItemList?,
        jsonGenerator: oE,
        writeStartAndEnd: Boolean,
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.y()
        }
        // Null items are skipped when writing, so the written array can be shorter than the list.
        if (`object`!!.eventItemList != null) {
            val lstEventItem: Iterator<*> =
                Hq0.p(jsonGenerator, "event_list", `object`.eventItemList)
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
        `object`: EventAllItemList?,
        fieldName: String?,
        jsonParser: GE,
    ) {
        // Items are appended in array order, and the list is assigned only once the array is
        // finished.
        if ("event_list" == fieldName) {
            if ((jsonParser as oW).b === TE.START_ARRAY) {
                val arrayList: ArrayList<EventItem> = ArrayList()
                while (jsonParser.x() !== TE.END_ARRAY) {
                    val item1: EventItem? = EVENTITEM_OBJECTMAPPER.parse(jsonParser)
                    arrayList.add(item1 as EventItem)
                }
                `object`!!.eventItemList = arrayList
            } else {
                // eventItemList does not accept null, so a non-array value fails here
                `object`!!.eventItemList = null as List<EventItem>
            }
        }
    }
}
