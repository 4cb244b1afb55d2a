/*
 * Reads and writes ThemeMapDetailInfo as JSON. It turns the theme_list array into ThemeDetailInfo
 * objects through a shared mapper and reads time as an int. parse loops over the object's fields
 * and sends each one to parseField. serialize writes theme_list first and then time. Passing
 * writeStartAndEnd as false writes only the fields, for a caller that has already opened the
 * enclosing object.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `ThemeMapDetailInfo$$JsonObjectMapper` : JsonMapper<ThemeMapDetailInfo>() {
    companion object {
        private val themeDetailInfoMapper = LoganSquare.mapperFor(ThemeDetailInfo::class.java)
    }

    override fun parse(jp: JsonParser): ThemeMapDetailInfo? {
        val instance = ThemeMapDetailInfo()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Any value other than an object, such as a JSON null, is skipped and gives null instead
        // of an instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ThemeMapDetailInfo, fieldName: String, jp: JsonParser) {
        if ("theme_list" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<ThemeDetailInfo>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(themeDetailInfoMapper.parse(jp))
                }
                instance.themeList = collection
            } else {
                // A theme_list value that is not an array, for example null, gives an empty list
                // instead of failing.
                instance.themeList = emptyList()
            }
        } else if ("time" == fieldName) {
            instance.time = jp.getValueAsInt()
        }
    }

    override fun serialize(
        instance: ThemeMapDetailInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val themeList = instance.themeList
        if (themeList != null) {
            val iterator =
                JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "theme_list", themeList)
            while (iterator.hasNext()) {
                val themeDetailInfo = iterator.next() as ThemeDetailInfo?
                if (themeDetailInfo != null) {
                    themeDetailInfoMapper.serialize(themeDetailInfo, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // time is written on every call, so a default of 0 still appears in the output.
        jsonGenerator.writeNumberField("time", instance.time)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
