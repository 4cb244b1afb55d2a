/*
 * Reads and writes PushItem as a JSON object with "registration_ids" and "time_to_live", using
 * Jackson streaming tokens. parse walks the object's keys and hands each value token to
 * parseField, which fills the matching property and ignores other keys.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `PushItem$$JsonObjectMapper` : JsonMapper<PushItem>() {
    override fun parse(jsonParser: JsonParser): PushItem? {
        val instance = PushItem()
        // A fresh parser has no current token yet, so it is advanced once; a nested call already
        // sits on the value.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value, such as null or an array, is skipped whole and yields null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            // Skips any nested value that parseField left unread; after a consumed array the
            // parser sits on END_ARRAY and nothing moves.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(pushItem: PushItem, s: String, jsonParser: JsonParser) {
        if ("registration_ids" == s) {
            if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList.add(jsonParser.valueAsString)
                }
                pushItem.registrationIds = arrayList
            } else {
                // A non-array value, such as null, gives an empty list.
                pushItem.registrationIds = emptyList()
            }
        } else if ("time_to_live" == s) {
            pushItem.timeToLive = jsonParser.valueAsLong
        }
    }

    override fun serialize(pushItem: PushItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // False means the caller opened the enclosing object, so only the fields are written here.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val registrationIds = pushItem.registrationIds
        if (registrationIds != null) {
            val it: Iterator<*> =
                JsonWriteHelper.writeArrayFieldStart(
                    jsonGenerator,
                    "registration_ids",
                    registrationIds
                )
            while (it.hasNext()) {
                val str: String? = it.next() as String?
                if (str != null) {
                    jsonGenerator.writeString(str)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeNumberField("time_to_live", pushItem.timeToLive)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
