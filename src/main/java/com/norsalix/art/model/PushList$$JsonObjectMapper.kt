/*
 * Jackson streaming mapper for PushList. parse checks for an object and walks its keys, but
 * parseField sets nothing, so each value is skipped and the returned PushList keeps its default
 * empty list. serialize writes only the braces, and writes nothing when writeStartAndEnd is false.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PushList$$JsonObjectMapper` : JsonMapper<PushList>() {
    override fun parse(jsonParser: JsonParser): PushList? {
        val instance = PushList()
        // Advances a parser that has not yet read its first token; a non-object value then returns
        // null.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val s = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, s, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(pushList: PushList, s: String, jsonParser: JsonParser) {}
    override fun serialize(pushList: PushList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
