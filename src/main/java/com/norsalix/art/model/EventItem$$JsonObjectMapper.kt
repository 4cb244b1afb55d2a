/*
 * Reads and writes one EventItem as a flat JSON object of string and number fields. parse checks
 * for an opening object, then loops over the fields, moving to each value so parseField can copy
 * it into a fresh EventItem by key. skipChildren then discards any nested value. serialize writes
 * each field only when it is non-null, except "type", which is an Int and is always written. Keys
 * missing from the input keep the defaults from the EventItem constructor.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `EventItem$$JsonObjectMapper` : JsonMapper<EventItem?>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EventItem? {
        val instance: EventItem = EventItem()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // A non-object value, such as a JSON null inside an array, returns null instead of an
            // item.
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For scalar values this does nothing. For an unexpected nested object or array it
            // skips to the matching end, so the next nextToken() lands on the following field
            // name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: EventItem?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean,
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.banner != null) {
            jsonGenerator.writeStringField("banner", `object`.banner)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("desc", `object`.description)
        }
        if (`object`.endAt != null) {
            jsonGenerator.writeNumberField("end_at", `object`.endAt!!)
        }
        // id is a non-null String by type, so it is always written, an empty string included.
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.mapPreview != null) {
            jsonGenerator.writeStringField("map_preview", `object`.mapPreview)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.startAt != null) {
            jsonGenerator.writeNumberField("start_at", `object`.startAt!!)
        }
        // type has no null state, so 0 is written even when the input left the key out.
        jsonGenerator.writeNumberField("type", `object`.type)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(`object`: EventItem?, fieldName: String?, jsonParser: JsonParser) {
        if ("banner" == fieldName) {
            // getValueAsString() also turns number and boolean tokens into text, so "banner": 5 is
            // stored as "5", and it gives null for a JSON null.
            `object`!!.banner = jsonParser.getValueAsString()
        } else if ("desc" == fieldName) {
            `object`!!.description = jsonParser.getValueAsString()
        } else if ("end_at" == fieldName) {
            // A JSON null keeps endAt null instead of calling getValueAsLong().
            `object`!!.endAt =
                if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("id" == fieldName) {
            `object`!!.id = jsonParser.getValueAsString()
        } else if ("map_preview" == fieldName) {
            `object`!!.mapPreview = jsonParser.getValueAsString()
        } else if ("name" == fieldName) {
            `object`!!.name = jsonParser.getValueAsString()
        } else if ("start_at" == fieldName) {
            // Uses the same null handling as end_at. Any other non-numeric value still goes
            // through getValueAsLong(), which gives 0 when it cannot convert.
            `object`!!.startAt =
                if (jsonParser.currentToken !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("type" == fieldName) {
            // getValueAsInt() gives 0 for null or unconvertible values and parses numeric strings,
            // so "type": "2" reads as 2.
            `object`!!.type = jsonParser.getValueAsInt()
        }
    }
}
