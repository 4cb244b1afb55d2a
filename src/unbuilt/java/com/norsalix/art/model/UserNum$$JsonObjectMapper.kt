package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.ixvonix.lib.JsonGenerator
import com.ixvonix.lib.JsonParser
import com.ixvonix.lib.JsonToken
import com.ixvonix.lib.ParserMinimalBase

class `UserNum$$JsonObjectMapper` : JsonMapper<UserNum>() {
    /**
     * Returns null for non-object input, and keys other than "num" are skipped.
     */
    override fun parse(jp: JsonParser): UserNum? {
        val instance = UserNum()
        if ((jp as ParserMinimalBase)._currToken == null) {
            jp.nextToken()
        }
        if (jp._currToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UserNum, fieldName: String, jp: JsonParser) {
        if ("num" == fieldName) {
            instance.num = jp.getValueAsInt()
        }
    }

    /**
     * With writeStartAndEnd false, num is written into an object the caller has already opened.
     */
    override fun serialize(instance: UserNum, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        jsonGenerator.v(instance.num, "num")
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
