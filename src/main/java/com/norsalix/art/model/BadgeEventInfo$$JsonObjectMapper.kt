/*
 * Converts BadgeEventInfo to and from JSON. parse passes id and res_list to parseField, which
 * reads res_list element by element through the PaintingTaskBrief mapper. serialize writes id when
 * it is set and then the list.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

/**
 * Reads and writes BadgeEventInfo; a picture that is not an object is dropped.
 */
class `BadgeEventInfo$$JsonObjectMapper` : JsonMapper<BadgeEventInfo>() {

    override fun parse(parser: JsonParser): BadgeEventInfo? {
        val instance = BadgeEventInfo()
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

    override fun parseField(instance: BadgeEventInfo, fieldName: String?, parser: JsonParser) {
        if ("id" == fieldName) {
            // getValueAsString without a default gives null for JSON null and for an object or
            // array, so id can end up null. A number becomes its text.
            instance.id = parser.getValueAsString()
        } else if ("res_list" == fieldName) {
            // Anything other than an array, JSON null included, gives an empty list.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<PaintingTaskBrief>()
                // Each element starts at the token this nextToken reaches. The element mapper has
                // to read it to its end so that the loop resumes at the next element.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    paintingTaskBriefMapper.parse(parser)?.let { list.add(it) }
                }
                instance.resList = list
            } else {
                instance.resList = emptyList()
            }
        }
    }

    override fun serialize(instance: BadgeEventInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null id is left out rather than written as JSON null.
        instance.id?.let { generator.writeStringField("id", it) }
        // writeEndArray follows in every case, so this call has to open the res_list array, even
        // for an empty list.
        val iterator = JsonWriteHelper.writeArrayFieldStart(generator, "res_list", instance.resList)
        while (iterator.hasNext()) {
            paintingTaskBriefMapper.serialize(iterator.next(), generator, true)
        }
        generator.writeEndArray()
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
