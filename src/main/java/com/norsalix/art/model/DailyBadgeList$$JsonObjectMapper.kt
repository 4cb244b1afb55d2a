/*
 * Converts DailyBadgeList to and from JSON, where its only field is the badge_list array. parse
 * loops over the object's fields and calls parseField for each one. parseField builds each array
 * element with the DailyBadgeInfo mapper. serialize writes the list back through that same mapper,
 * so every nested badge follows that mapper's rules.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DailyBadgeList$$JsonObjectMapper` : JsonMapper<DailyBadgeList?>() {
    companion object {
        /**
         * The nested badge mapper is fetched once and used for both directions.
         */
        private val dailyBadgeInfoMapper: JsonMapper<DailyBadgeInfo?> =
            LoganSquare.mapperFor(DailyBadgeInfo::class.java)
    }

    override fun parse(jsonParser: JsonParser): DailyBadgeList? {
        val instance = DailyBadgeList()
        // This advances a parser that has not yet read a token onto the first one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object input is skipped and null is returned.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // This keeps the loop aligned when an unhandled field holds an object or array.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: DailyBadgeList?, fieldName: String?, jsonParser: JsonParser?) {
        // Every other field name is ignored.
        if ("badge_list" == fieldName) {
            if (jsonParser!!.currentToken == JsonToken.START_ARRAY) {
                val lists: ArrayList<DailyBadgeInfo?> = ArrayList<DailyBadgeInfo?>()
                // Each element is parsed from its own first token, and a non-object element
                // contributes null.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    lists.add(
                        dailyBadgeInfoMapper.parse(
                            jsonParser
                        )
                    )
                }
                instance!!.dailyBadgeList = lists as ArrayList<DailyBadgeInfo>
            } else {
                // dailyBadgeList is non-null, so a null or non-array value yields an empty list
                instance!!.dailyBadgeList = ArrayList()
            }
        }
    }

    override fun serialize(
        `object`: DailyBadgeList?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        val lists: List<DailyBadgeInfo?>? = `object`!!.dailyBadgeList
        // The list is declared non-null in DailyBadgeList, so the badge_list key appears even when
        // the list is empty, written as [].
        if (lists != null) {
            jsonGenerator!!.writeFieldName("badge_list")
            jsonGenerator.writeStartArray()
            for (list: DailyBadgeInfo? in lists) {
                // Null elements are skipped, and each badge is wrapped in its own braces.
                if (list != null) {
                    dailyBadgeInfoMapper.serialize(list, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
