/*
 * Converts recommendation lists between JSON and RecTaskBriefList. parse walks the object's fields
 * through parseField, which fills fullList element by element with the PaintingTaskBrief mapper
 * held in the companion object. It reads the three transfer fields as scalars. serialize writes
 * the list first, then the transfer fields.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

/**
 * Reads and writes RecTaskBriefList; a picture that is not an object is dropped.
 */
class `RecTaskBriefList$$JsonObjectMapper` : JsonMapper<RecTaskBriefList>() {

    override fun parse(parser: JsonParser): RecTaskBriefList? {
        val instance = RecTaskBriefList()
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
            // Discards the body of any nested value that parseField left unread, so unknown fields
            // of any shape are passed over.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RecTaskBriefList, fieldName: String?, parser: JsonParser) {
        if ("list" == fieldName) {
            // Anything other than an array, JSON null included, gives an empty list.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<PaintingTaskBrief>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    paintingTaskBriefMapper.parse(parser)?.let { list.add(it) }
                }
                instance.fullList = list
            } else {
                instance.fullList = emptyList()
            }
        } else if ("transfer_img" == fieldName) {
            // getValueAsString turns any scalar into text, so 5 becomes "5". It gives null for
            // JSON null, an object or an array.
            instance.transferImg = parser.getValueAsString()
        } else if ("transfer_url" == fieldName) {
            instance.transferUrl = parser.getValueAsString()
        } else if ("transfer_index" == fieldName) {
            // getValueAsInt converts numbers and numeric strings, so "3" gives 3, and falls back
            // to 0. JSON null therefore leaves transferIndex at 0, just as an absent key does.
            instance.transferIndex = parser.getValueAsInt()
        }
    }

    override fun serialize(instance: RecTaskBriefList, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val iterator = JsonWriteHelper.writeArrayFieldStart(generator, "list", instance.fullList)
        while (iterator.hasNext()) {
            paintingTaskBriefMapper.serialize(iterator.next(), generator, true)
        }
        generator.writeEndArray()
        // The two strings are left out when null, while transfer_index is always written, so an
        // unset index goes out as 0.
        instance.transferImg?.let { generator.writeStringField("transfer_img", it) }
        generator.writeNumberField("transfer_index", instance.transferIndex)
        instance.transferUrl?.let { generator.writeStringField("transfer_url", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
