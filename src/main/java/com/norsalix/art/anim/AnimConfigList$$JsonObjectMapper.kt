/*
 * Reads and writes AnimConfigList's "configs" array with Jackson's streaming API. Each element is
 * handed to AnimConfig's mapper, which configMapper holds.
 */
package com.norsalix.art.anim

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AnimConfigList$$JsonObjectMapper` : JsonMapper<AnimConfigList>() {

    override fun parse(parser: JsonParser): AnimConfigList? {
        val instance = AnimConfigList()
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
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AnimConfigList, fieldName: String, parser: JsonParser) {
        if ("configs" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<AnimConfig?>()
                // An element that is not an object parses to null and is kept in the list, which
                // is why the list holds AnimConfig?. For example, [{"index": 0}, 5] gives one
                // config followed by null.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    list.add(configMapper.parse(parser))
                }
                instance.configs = list
            } else {
                // A "configs" value that is not an array, such as null, clears the list.
                instance.configs = emptyList()
            }
        }
    }

    override fun serialize(instance: AnimConfigList, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeArrayFieldStart("configs")
        for (config in instance.configs) {
            // Null entries are left out, so a parsed [config, null] is written back as a
            // one-element array.
            if (config != null) {
                configMapper.serialize(config, generator, true)
            }
        }
        generator.writeEndArray()
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every instance of this mapper.
         */
        private val configMapper: JsonMapper<AnimConfig> = LoganSquare.mapperFor(AnimConfig::class.java)
    }
}
