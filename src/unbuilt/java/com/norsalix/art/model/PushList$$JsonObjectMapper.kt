package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonGenerator
import com.ixvonix.lib.JsonParser
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.ParserMinimalBase

/**
 * Parsing only walks the object; every key is ignored, so the result always has an empty pushList.
 */
class `PushList$$JsonObjectMapper` : JsonMapper<PushList>() {
    override fun parse(jsonParser: JsonParser): PushList? {
        val instance = PushList()
        jsonParser as ParserMinimalBase
        if (jsonParser._currToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser._currToken !== JsonToken.START_OBJECT) {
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

    /**
     * Ignores every key; the caller's skipChildren steps over the value.
     */
    override fun parseField(pushList: PushList, s: String, jsonParser: JsonParser) {}
    /**
     * Writes at most an empty object; pushList is never emitted.
     */
    override fun serialize(pushList: PushList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
