/*
 * Converts DailyBadgeInfo to and from JSON using Jackson's streaming parser and generator under
 * LoganSquare's JsonMapper contract. parse walks one JSON object and hands each field name to
 * parseField, which sets the matching property. The res_list array is read element by element
 * through a shared PaintingTaskBrief mapper. serialize writes the properties back under the same
 * JSON keys and reuses that mapper for each nested painting.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DailyBadgeInfo$$JsonObjectMapper` : JsonMapper<DailyBadgeInfo?>() {
    companion object {
        /**
         * Looked up once and shared by parse and serialize for the nested res_list elements.
         */
        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief?> =
            LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }

    override fun parse(jsonParser: JsonParser): DailyBadgeInfo? {
        val instance = DailyBadgeInfo()
        // A fresh parser has no current token yet, so it is advanced once. A parser already on an
        // object, as when this is called for an array element, is left where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as a JSON null or a string, is skipped and yields null rather
        // than a half-filled instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each turn starts on a field name, and the following nextToken moves onto its value
        // before parseField reads it.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // This skips an object or array value that parseField did not consume, such as an
            // unknown nested field, so the loop stays on field names. On scalars and END_ARRAY it
            // does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: DailyBadgeInfo?, fieldName: String?, jsonParser: JsonParser?) {
        // Unknown field names match no branch and leave the instance unchanged.
        if ("img" == fieldName) {
            instance!!.darkBadgeUrl = jsonParser!!.getValueAsString()
        } else if ("id" == fieldName) {
            instance!!.id = jsonParser!!.getValueAsString()
        } else if ("img2" == fieldName) {
            instance!!.lightBadgeUrl = jsonParser!!.getValueAsString()
        } else if ("name" == fieldName) {
            instance!!.name = jsonParser!!.getValueAsString()
        } else if ("opened_at" == fieldName) {
            // Jackson's getValueAsLong gives 0 when the value cannot be converted to a number.
            instance!!.openTime = jsonParser!!.getValueAsLong()
        } else if ("res_list" == fieldName) {
            if (jsonParser!!.currentToken == JsonToken.START_ARRAY) {
                val lists: ArrayList<PaintingTaskBrief?> = ArrayList<PaintingTaskBrief?>()
                // The parser sits on each element's first token, and a non-object element adds
                // null through parse.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lists.add(
                        paintingTaskBriefMapper.parse(
                            jsonParser
                        )
                    )
                }
                instance!!.paintList = lists as ArrayList<PaintingTaskBrief>
            } else {
                // paintList is non-null, so a null or non-array value yields an empty list
                instance!!.paintList = ArrayList()
            }
        }
    }

    override fun serialize(
        `object`: DailyBadgeInfo?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.darkBadgeUrl != null) {
            jsonGenerator!!.writeStringField("img", `object`.darkBadgeUrl)
        }
        // A null string is left out entirely rather than written as a JSON null.
        if (`object`.id != null) {
            jsonGenerator!!.writeStringField("id", `object`.id)
        }
        if (`object`.lightBadgeUrl != null) {
            jsonGenerator!!.writeStringField("img2", `object`.lightBadgeUrl)
        }
        if (`object`.name != null) {
            jsonGenerator!!.writeStringField("name", `object`.name)
        }
        // openTime is a primitive, so opened_at is always written, including 0.
        jsonGenerator!!.writeNumberField("opened_at", `object`.openTime)
        val lists: List<PaintingTaskBrief?>? = `object`.paintList
        if (lists != null) {
            jsonGenerator.writeFieldName("res_list")
            jsonGenerator.writeStartArray()
            for (list: PaintingTaskBrief? in lists) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (list != null) {
                    paintingTaskBriefMapper.serialize(list, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
