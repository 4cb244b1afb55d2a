/*
 * Maps ServerData to and from JSON for LoganSquare. parse walks the object and parseField keeps
 * only timestamp. serialize writes it as a JSON number, inside braces only when writeStartAndEnd
 * is set, so a caller that has already opened an object can pass false.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads and writes ServerData.
 */
class `ServerData$$JsonObjectMapper` : JsonMapper<ServerData>() {

    override fun parse(parser: JsonParser): ServerData? {
        val instance = ServerData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Any value other than an object is skipped and gives null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ServerData, fieldName: String?, parser: JsonParser) {
        if ("timestamp" == fieldName) {
            // Jackson's getValueAsLong turns a numeric string such as "1700" into 1700 and gives 0
            // for null, objects or non-numeric text, so a bad value reads as time 0.
            instance.timestamp = parser.getValueAsLong()
        }
    }

    override fun serialize(instance: ServerData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeNumberField("timestamp", instance.timestamp)
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
