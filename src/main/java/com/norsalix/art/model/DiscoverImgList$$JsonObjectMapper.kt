/*
 * Converts DiscoverImgList to and from JSON, where highCorrelation and mediumCorrelation are
 * arrays of PaintingTaskBrief objects. parse runs the same field loop as the other mappers, and
 * parseField builds each array by passing every element to the shared PaintingTaskBrief mapper.
 * serialize opens each array through JsonWriteHelper, walks the iterator it returns, writes each
 * element as a full object and closes the array itself.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `DiscoverImgList$$JsonObjectMapper` : JsonMapper<DiscoverImgList>() {
    companion object {
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(parser: JsonParser): DiscoverImgList? {
        val obj = DiscoverImgList()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = parser.currentName
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    override fun parseField(obj: DiscoverImgList, str: String?, parser: JsonParser) {
        if ("highCorrelation" == str) {
            // Any value other than an array, JSON null included, sets the list to null instead of
            // keeping the empty default.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val highCorrelationArray = ArrayList<PaintingTaskBrief?>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // Parsing an element leaves the parser on that element's last token, so the
                    // next nextToken reaches the following element or END_ARRAY. An element that
                    // is not an object, such as null, is added as a null entry.
                    highCorrelationArray.add(paintingTaskBriefMapper.parse(parser))
                }
                obj.highCorrelation = highCorrelationArray
                return
            }
            obj.highCorrelation = null
        } else if ("mediumCorrelation" == str) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val mediumCorrelationArray = ArrayList<PaintingTaskBrief?>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    mediumCorrelationArray.add(paintingTaskBriefMapper.parse(parser))
                }
                obj.mediumCorrelation = mediumCorrelationArray
                return
            }
            obj.mediumCorrelation = null
        }
    }

    override fun serialize(obj: DiscoverImgList, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        val highCorrelationArray = obj.highCorrelation
        // A null list writes no field at all, while an empty list writes an empty array.
        if (highCorrelationArray != null) {
            val tasks = JsonWriteHelper.writeArrayFieldStart(
                generator,
                "highCorrelation",
                highCorrelationArray
            )
            while (tasks.hasNext()) {
                val task = tasks.next() as PaintingTaskBrief?
                if (task != null) {
                    paintingTaskBriefMapper.serialize(task, generator, true)
                }
            }
            // The array is closed here, so writeArrayFieldStart must leave it open for the elements.
            generator.writeEndArray()
        }
        val mediumCorrelationArray = obj.mediumCorrelation
        if (mediumCorrelationArray != null) {
            val tasks = JsonWriteHelper.writeArrayFieldStart(
                generator,
                "mediumCorrelation",
                mediumCorrelationArray
            )
            while (tasks.hasNext()) {
                val task = tasks.next() as PaintingTaskBrief?
                if (task != null) {
                    paintingTaskBriefMapper.serialize(task, generator, true)
                }
            }
            // Each array has to be closed before the next field or the object's end is written.
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
