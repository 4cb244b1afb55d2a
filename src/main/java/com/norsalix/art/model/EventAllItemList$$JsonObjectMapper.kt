/*
 * Converts EventAllItemList to and from JSON through Jackson's streaming parser and generator, and
 * hands each array element to the EventItem mapper that LoganSquare provides. parse walks the
 * object's fields in order and passes each value token to parseField, which fills the single
 * "event_list" key. serialize writes that list back under the same key. parseField expects the
 * parser to sit on the value token, so it works only after the field name has been consumed, as
 * parse does.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper
import java.io.IOException

class `EventAllItemList$$JsonObjectMapper` : JsonMapper<EventAllItemList?>() {
    private companion object {
        /**
         * Looked up once for the class and shared by parse, parseField and serialize for every
         * list element.
         */
        private val EVENTITEM_OBJECTMAPPER: JsonMapper<EventItem> =
            LoganSquare.mapperFor(EventItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EventAllItemList? {
        val instance: EventAllItemList = EventAllItemList()
        // When the current token is still null, nextToken() is called first, so the START_OBJECT check below never
        // compares against a null token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // A top-level value that is not an object, such as a bare array or string, is skipped
            // whole and gives null rather than an empty list.
            return null
        }
        // skipChildren() is called after every field, whether or not parseField matched its name.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            // Moves from the field name to its value, which is the position parseField reads from.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: EventAllItemList?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean,
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // eventItemList is non-null by type, so this branch always runs, and an empty list is
        // written as "event_list": [].
        if (`object`!!.eventItemList != null) {
            val lstEventItem: Iterator<*> =
                JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "event_list", `object`.eventItemList)
            while (lstEventItem.hasNext()) {
                val EventItemElement: EventItem? = lstEventItem.next() as EventItem?
                if (EventItemElement != null) {
                    // Passing true makes the element mapper write its own start and end object
                    // markers around each item.
                    EVENTITEM_OBJECTMAPPER.serialize(EventItemElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(
        `object`: EventAllItemList?,
        fieldName: String?,
        jsonParser: JsonParser,
    ) {
        if ("event_list" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val arrayList: ArrayList<EventItem> = ArrayList()
                // Each nextToken() lands on the START_OBJECT of the next element, and the element
                // mapper consumes through its END_OBJECT, so the loop stops at the array's
                // END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item1: EventItem? = EVENTITEM_OBJECTMAPPER.parse(jsonParser)
                    // A null element from parse fails this cast with an exception, so every array
                    // entry must be a JSON object.
                    arrayList.add(item1 as EventItem)
                }
                `object`!!.eventItemList = arrayList
            } else {
                // eventItemList does not accept null, so a non-array value gives an empty list
                `object`!!.eventItemList = emptyList()
            }
        }
    }
}
