/*
 * Maps CurrentDailyTask to and from a JSON object with "date" and "finishCount" fields using
 * Jackson's streaming parser and generator. parse returns null for any value that is not an
 * object; otherwise it hands each field to parseField, which fills the known keys and ignores
 * others. serialize writes both fields, and adds the braces only when writeStartAndEnd is true.
 */
package com.norsalix.art.viewmodel

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/** Reads and writes CurrentDailyTask; a value that is not an object gives null. */
class `CurrentDailyTask$$JsonObjectMapper` : JsonMapper<CurrentDailyTask>() {

    override fun parse(parser: JsonParser): CurrentDailyTask? {
        val instance = CurrentDailyTask()
        // A fresh parser has no current token, so it is advanced once; a parser already positioned
        // on a value is left where it is.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // After a scalar this does nothing; after an object or array value it moves to that
            // value's end, so the next nextToken lands on a field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CurrentDailyTask, fieldName: String?, parser: JsonParser) {
        // A null or missing date becomes ""; a finishCount that cannot convert to a long reads as
        // 0.
        when (fieldName) {
            "date" -> instance.date = parser.getValueAsString(null) ?: ""
            "finishCount" -> instance.finishCount = parser.getValueAsLong()
        }
    }

    override fun serialize(instance: CurrentDailyTask, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeStringField("date", instance.date)
        generator.writeNumberField("finishCount", instance.finishCount)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
