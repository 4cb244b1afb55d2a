/*
 * Converts EventItemList to and from JSON, handling its two arrays, "card_event_list" and
 * "theme_event_list", with the same loop each time. Every element goes to the shared EventItem
 * mapper. parse consumes one object and moves to each field's value before parseField assigns the
 * matching list. serialize writes both lists inside an optional start/end object pair. Both lists
 * are stored unfiltered here, and type filtering happens only in EventItemList's derived
 * properties.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper
import java.io.IOException

class `EventItemList$$JsonObjectMapper` : JsonMapper<EventItemList?>() {
    private companion object {
        /**
         * Resolved once through LoganSquare and reused for every element of both lists.
         */
        private val EVENTITEM_OBJECTMAPPER: JsonMapper<EventItem> =
            LoganSquare.mapperFor(EventItem::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EventItemList? {
        val instance: EventItemList = EventItemList()
        // When the current token is still null, nextToken() is called first, so START_OBJECT is never compared with a null
        // token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Non-object input returns null, so callers get no list object at all rather than one
            // with empty lists.
            return null
        }
        // skipChildren() follows every field, matched or not, and unknown keys leave the defaults untouched.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            // Moves from the field name to its value token, which parseField expects to be
            // current.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: EventItemList?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean,
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Each list is written through JsonWriteHelper.writeArrayFieldStart, then its items, then writeEndArray(). Null items are skipped.
        if (`object`!!.cardEventItemList != null) {
            val lstEventItem: Iterator<*> =
                JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "card_event_list", `object`.cardEventItemList)
            while (lstEventItem.hasNext()) {
                val EventItemElement: EventItem? = lstEventItem.next() as EventItem?
                if (EventItemElement != null) {
                    // Passing true makes the element mapper wrap each item in its own braces.
                    EVENTITEM_OBJECTMAPPER.serialize(EventItemElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.themeEventItemList != null) {
            val lstEventItem: Iterator<*> =
                JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "theme_event_list", `object`.themeEventItemList)
            while (lstEventItem.hasNext()) {
                val EventItemElement: EventItem? = lstEventItem.next() as EventItem?
                if (EventItemElement != null) {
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
        `object`: EventItemList?,
        fieldName: String?,
        jsonParser: JsonParser,
    ) {
        if ("card_event_list" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val arrayList: ArrayList<EventItem> = ArrayList()
                // Each pass starts on an element's START_OBJECT. The EventItem mapper reads
                // through its END_OBJECT, so the next nextToken() reaches the following element or
                // END_ARRAY.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item1: EventItem? = EVENTITEM_OBJECTMAPPER.parse(jsonParser)
                    // An element that is not a JSON object comes back null from parse and fails
                    // this cast with an exception, so every entry must be an object.
                    arrayList.add(item1 as EventItem)
                }
                // Replaces any list set by an earlier duplicate key, so the last occurrence wins.
                `object`!!.cardEventItemList = arrayList
            } else {
                // cardEventItemList does not accept null, so a non-array value gives an empty list
                `object`!!.cardEventItemList = emptyList()
            }
        } else if ("theme_event_list" == fieldName) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val arrayList: ArrayList<EventItem> = ArrayList()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    val item2: EventItem? = EVENTITEM_OBJECTMAPPER.parse(jsonParser)
                    arrayList.add(item2 as EventItem)
                }
                `object`!!.themeEventItemList = arrayList
            } else {
                // themeEventItemList does not accept null, so a non-array value gives an empty list
                `object`!!.themeEventItemList = emptyList()
            }
        }
    }
}
