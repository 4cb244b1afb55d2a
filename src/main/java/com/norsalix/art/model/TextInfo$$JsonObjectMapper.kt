/*
 * Reads and writes TextInfo as a JSON object with one text field; unknown fields are skipped and a
 * non-object value yields null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TextInfo$$JsonObjectMapper` : JsonMapper<TextInfo>() {
    override fun parse(jsonParser: JsonParser): TextInfo? {
        val instance = TextInfo()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TextInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("text" == fieldName) {
            // No fallback is given, so a JSON null stores null here, which the nullable text
            // accepts; an absent key keeps the empty-string default.
            instance.text = jsonParser.getValueAsString()
        }
    }

    override fun serialize(`object`: TextInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null text is left out, so it reads back as an absent key and becomes "" rather than
        // null.
        if (`object`.text != null) {
            jsonGenerator.writeStringField("text", `object`.text)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
