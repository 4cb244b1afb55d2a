/*
 * Reads and writes one AnimConfig object, {"index": n, "section_ids": [...]}, with Jackson's
 * streaming API. AnimConfigList's mapper calls it for each element of its "configs" array.
 */
package com.norsalix.art.anim

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AnimConfig$$JsonObjectMapper` : JsonMapper<AnimConfig>() {

    override fun parse(parser: JsonParser): AnimConfig? {
        val instance = AnimConfig()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps to its value and hands it to parseField.
        // skipChildren then passes over any object or array that parseField left unread, so an
        // unknown field such as {"extra": {"a": 1}} is skipped.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AnimConfig, fieldName: String, parser: JsonParser) {
        when (fieldName) {
            "index" -> instance.index = parser.getValueAsInt()
            "section_ids" -> {
                val ids = ArrayList<Int>()
                // A value that is not an array, such as null, still replaces sectionIds, with an
                // empty list.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        ids.add(parser.getValueAsInt())
                    }
                }
                instance.sectionIds = ids
            }
        }
    }

    override fun serialize(instance: AnimConfig, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields go into an object the caller has opened. Both
        // fields are always written, including an index of 0.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeNumberField("index", instance.index)
        generator.writeArrayFieldStart("section_ids")
        for (id in instance.sectionIds) {
            generator.writeNumber(id)
        }
        generator.writeEndArray()
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
