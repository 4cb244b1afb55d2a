/*
 * Converts ThemeInfo to and from JSON by streaming tokens, and hands the nested theme object to
 * the Theme mapper in both directions. parse walks the object's fields and passes each value to
 * parseField. serialize writes the theme key only when a theme is set, so a null theme comes back
 * as a missing key and a missing key parses back to null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ThemeInfo$$JsonObjectMapper` : JsonMapper<ThemeInfo>() {
    companion object {
        /**
         * Looked up once when the companion loads, then shared by parse and serialize.
         */
        private val themeMapper = LoganSquare.mapperFor(Theme::class.java)
    }

    override fun parse(jp: JsonParser): ThemeInfo? {
        val instance = ThemeInfo()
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
            // Skipping here passes over any object or array the field handler did not read, so
            // unknown nested values are dropped whole.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ThemeInfo, fieldName: String, jp: JsonParser) {
        if ("theme" == fieldName) {
            instance.theme = themeMapper.parse(jp)
        }
    }

    override fun serialize(
        instance: ThemeInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lobjectTheme = instance.theme
        if (lobjectTheme != null) {
            jsonGenerator.writeFieldName("theme")
            themeMapper.serialize(lobjectTheme, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
