/*
 * Converts DeeplinkTaskInfo to and from JSON, covering a deeplink_resource array of painting
 * briefs and a timeused string. parse steps through the object's fields and passes each value to
 * parseField. parseField fills the list through the shared PaintingTaskBrief mapper. serialize
 * writes the array through JsonWriteHelper and that mapper, then the timeused string.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `DeeplinkTaskInfo$$JsonObjectMapper` : JsonMapper<DeeplinkTaskInfo?>() {
    companion object {
        /**
         * One painting-brief mapper is shared by parsing and writing the deeplink_resource
         * elements.
         */
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief?> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(jsonParser: JsonParser): DeeplinkTaskInfo? {
        val instance = DeeplinkTaskInfo()
        // When the parser has not started, it is moved onto its first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object returns null after its value is skipped.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Nested values that parseField ignored are skipped so that the next token is a field
            // name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: DeeplinkTaskInfo?, fieldName: String?, jsonParser: JsonParser?) {
        if ("deeplink_resource" == fieldName) {
            if (jsonParser!!.currentToken == JsonToken.START_ARRAY) {
                val lists: ArrayList<PaintingTaskBrief?> = ArrayList<PaintingTaskBrief?>()
                // An element that is not an object puts null into the list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lists.add(
                        paintingTaskBriefMapper.parse(
                            jsonParser
                        )
                    )
                }
                instance!!.deeplinkResource = lists as List<PaintingTaskBrief>
            } else {
                // deeplinkResource is non-null, so a null or non-array value yields an empty list
                instance!!.deeplinkResource = emptyList()
            }
        } else if ("timeused" == fieldName) {
            // The value is read as a string, and Jackson returns null when it cannot convert it.
            instance!!.timeused = jsonParser!!.getValueAsString()
        }
    }

    override fun serialize(
        `object`: DeeplinkTaskInfo?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        val lists: List<PaintingTaskBrief?>? = `object`!!.deeplinkResource
        if (lists != null) {
            // The helper's return value is cast to an iterator over the list's elements. The array
            // is closed by writeEndArray after the loop.
            val iterator: MutableIterator<PaintingTaskBrief?> =
                JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "deeplink_resource", lists) as MutableIterator<PaintingTaskBrief?>

            while (iterator.hasNext()) {
                val list: PaintingTaskBrief? = iterator.next()
                // Null elements are dropped from the written array.
                if (list != null) {
                    paintingTaskBriefMapper.serialize(list, jsonGenerator, true)
                }
            }

            // This writeEndArray must stay inside the null check, paired with the array the helper
            // opened.
            jsonGenerator!!.writeEndArray()
        }
        if (`object`.timeused != null) {
            jsonGenerator!!.writeStringField("timeused", `object`.timeused)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
