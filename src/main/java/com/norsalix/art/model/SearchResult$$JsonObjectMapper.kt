package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

/**
 * Reads and writes SearchResult: the keywords and the pictures found (searchList, a list that
 * CallbackDispatcher kind 13 may remove from); a picture that is not an object is dropped.
 */
class `SearchResult$$JsonObjectMapper` : JsonMapper<SearchResult>() {

    override fun parse(parser: JsonParser): SearchResult? {
        val instance = SearchResult()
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

    override fun parseField(instance: SearchResult, fieldName: String?, parser: JsonParser) {
        if ("keywords" == fieldName) {
            instance.keywords = parser.getValueAsString(instance.keywords)
        } else if ("searchList" == fieldName) {
            // Anything other than an array, JSON null included, gives an empty list.
            val list = ArrayList<PaintingTaskBrief>()
            if (parser.currentToken == JsonToken.START_ARRAY) {
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    paintingTaskBriefMapper.parse(parser)?.let { list.add(it) }
                }
            }
            instance.searchList = list
        }
    }

    override fun serialize(instance: SearchResult, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeStringField("keywords", instance.keywords)
        val iterator = JsonWriteHelper.writeArrayFieldStart(generator, "searchList", instance.searchList)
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
