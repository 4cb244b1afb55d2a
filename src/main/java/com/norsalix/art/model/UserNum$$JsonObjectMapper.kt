/*
 * Streams UserNum to and from JSON as an object with a single integer num field. parse returns
 * null for anything other than an object, ignores unknown keys and leaves num at 0 when the key is
 * absent. serialize always writes num.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `UserNum$$JsonObjectMapper` : JsonMapper<UserNum>() {
    override fun parse(jp: JsonParser): UserNum? {
        val instance = UserNum()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Reads past any nested value that parseField left unread, so the loop lands on the
            // next field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UserNum, fieldName: String, jp: JsonParser) {
        if ("num" == fieldName) {
            instance.num = jp.getValueAsInt()
        }
    }

    override fun serialize(instance: UserNum, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.writeNumberField("num", instance.num)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
