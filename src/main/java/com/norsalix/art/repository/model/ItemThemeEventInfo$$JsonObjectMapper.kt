/*
 * Converts ItemThemeEventInfo to and from JSON by driving a Jackson streaming parser and generator
 * directly. parse walks one object and hands each key and value to parseField. The event_list
 * array is handed element by element to the EventItem mapper. serialize writes fields in a fixed
 * order and skips null values. Reading what serialize wrote can therefore turn null strings into
 * the model's "" defaults.
 */
package com.norsalix.art.repository.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper
import com.norsalix.art.model.EventItem

class `ItemThemeEventInfo$$JsonObjectMapper` : JsonMapper<ItemThemeEventInfo>() {
    override fun parse(jsonParser: JsonParser): ItemThemeEventInfo? {
        var instance: ItemThemeEventInfo? = ItemThemeEventInfo()
        // At the top level the parser may not have started yet, so it is moved to its first token
        // before the type check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value, such as an array or a JSON null, has its contents skipped and yields
        // null instead of an instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves to its value, and lets parseField consume it. The
        // loop ends at the object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val parsingName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, parsingName, jsonParser)
            // Unknown keys with object or array values are skipped whole here, which keeps the
            // parser aligned for the next name. After scalar values and fully consumed arrays this
            // call does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Field names not listed below are ignored.
     */
    override fun parseField(instance: ItemThemeEventInfo, fieldName: String, jsonParser: JsonParser) {
        when (fieldName) {
            "banner_img" -> {
                instance.bannerImg = jsonParser.valueAsString
            }
            "brief" -> {
                instance.brief = jsonParser.valueAsString
            }
            "description" -> {
                instance.description = jsonParser.valueAsString
            }
            "event_list" -> {
                // Any non-array value, including an explicit null, leaves eventList null rather
                // than empty.
                if (jsonParser.currentToken != JsonToken.START_ARRAY) {
                    instance.eventList = null
                } else {
                    val collection = ArrayList<EventItem>()
                    // Elements are parsed until the closing bracket. A non-object element comes
                    // back as null from the nested mapper and is still added.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val entry = eventItemMapper.parse(jsonParser)
                        collection.add(entry)
                    }
                    instance.eventList = collection
                }
            }
            "iab_sku_id" -> {
                instance.iabSkuId = jsonParser.valueAsString
            }
            "id" -> {
                // getValueAsString with a default keeps the current "" when the value is null or
                // an object or array, so id stays non-null. For example, "id": null leaves id as
                // "".
                instance.id = jsonParser.getValueAsString(instance.id)
            }
            "ori_layout" -> {
                // valueAsInt returns 0 for null or non-numeric text, and converts numeric strings.
                // For example, "2" becomes 2.
                instance.oriLayout = jsonParser.valueAsInt
            }
            "theme_type" -> {
                // An explicit null is kept as null here, unlike ori_layout, which turns null into
                // 0.
                instance.themeType =
                    if (jsonParser
                        .currentToken === JsonToken.VALUE_NULL
                    ) null else jsonParser.valueAsInt
            }
            "title" -> {
                instance.title = jsonParser.getValueAsString(instance.title)
            }
        }
    }

    /**
     * When writeStartAndEnd is false, the caller must already have opened an object; only the
     * fields are written into it.
     */
    override fun serialize(
            instance: ItemThemeEventInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out. For example, brief = null is not written, and reading the
        // output back gives brief = "".
        if (instance.bannerImg != null) {
            jsonGenerator.writeStringField("banner_img", instance.bannerImg)
        }
        if (instance.brief != null) {
            jsonGenerator.writeStringField("brief", instance.brief)
        }
        if (instance.description != null) {
            jsonGenerator.writeStringField("description", instance.description)
        }
        // An empty list still writes "event_list": [], while a null list writes no key.
        val lklistEventList: List<EventItem>? = instance.eventList
        if (lklistEventList != null) {
            val iterator = JsonWriteHelper.writeArrayFieldStart(jsonGenerator, "event_list", lklistEventList)
            while (iterator.hasNext()) {
                // Null elements are skipped. For example, [a, null, b] is written as a two-element
                // array.
                val lklistEventListElement = iterator.next() as EventItem?
                if (lklistEventListElement != null) {
                    eventItemMapper.serialize(
                            lklistEventListElement,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.iabSkuId != null) {
            jsonGenerator.writeStringField("iab_sku_id", instance.iabSkuId)
        }
        if (instance.id != null) {
            jsonGenerator.writeStringField("id", instance.id)
        }
        // ori_layout is always written, even when it is 0.
        jsonGenerator.writeNumberField("ori_layout", instance.oriLayout)
        if (instance.themeType != null) {
            jsonGenerator.writeNumberField("theme_type", instance.themeType!!)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion is initialized and shared by all parse and serialize
         * calls.
         */
        private val eventItemMapper: JsonMapper<EventItem> =
            LoganSquare.mapperFor(EventItem::class.java)
    }
}
