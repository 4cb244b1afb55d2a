/*
 * Jackson streaming mapper for PushMsgItem, with the same shape as the PushList mapper. parse
 * accepts only an object and walks its keys. It skips every value because parseField assigns
 * nothing, so errorCode, errorMsg and data keep their defaults.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PushMsgItem$$JsonObjectMapper` : JsonMapper<PushMsgItem>() {
    override fun parse(jsonParser: JsonParser): PushMsgItem? {
        val instance = PushMsgItem()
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
            // skipChildren passes over a whole nested object or array value, so the loop's next
            // token is the next key or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(pushMsgItem: PushMsgItem, s: String, jsonParser: JsonParser) {}
    override fun serialize(
        pushMsgItem: PushMsgItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
