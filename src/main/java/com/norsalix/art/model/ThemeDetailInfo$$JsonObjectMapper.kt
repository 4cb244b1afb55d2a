/*
 * Converts ThemeDetailInfo to and from JSON with Jackson streaming. The parse method walks one
 * object key by key and hands each value to parseField, which sets the matching property. The
 * serialize method writes the properties back under the same snake_case keys. The event_list and
 * resource_list arrays are handed element by element to the EventItem and PaintingTaskBrief
 * mappers held in the companion object. Keys absent from the input keep the values given by the
 * ThemeDetailInfo constructor defaults.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `ThemeDetailInfo$$JsonObjectMapper` : JsonMapper<ThemeDetailInfo>() {
    override fun parse(parser: JsonParser): ThemeDetailInfo? {
        val themeDetailInfo = ThemeDetailInfo()
        // A fresh parser has no current token yet, so advancing once puts it on the first token.
        // This lets the method work whether or not the caller has already stepped onto the value.
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // Any value other than an object gives null instead of a partial instance, after
        // parser.skipChildren() is called.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Each pass starts on a FIELD_NAME token, and the loop ends at the END_OBJECT that matches
        // this object's START_OBJECT, so key order in the input does not matter.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // Moves from the key to its value, so parseField always starts on the value token.
            parser.nextToken()
            parseField(themeDetailInfo, fieldName, parser)
            // parser.skipChildren() runs after every key, including keys that parseField ignores.
            parser.skipChildren()
        }

        return themeDetailInfo
    }

    /**
     * Keys not listed fall through the when and leave the instance untouched. The
     * getValueAsString(default) calls return the current value when the token is not a scalar, so
     * a JSON null keeps the prior value instead of storing null. For the same tokens,
     * getValueAsInt and getValueAsLong give 0.
     */
    override fun parseField(themeDetailInfo: ThemeDetailInfo, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "ad_reward" -> {
                // Jackson converts numeric text, so "ad_reward": "5" gives 5, while "abc" or null
                // gives 0.
                themeDetailInfo.adReward = parser.getValueAsInt()
            }
            "banner_img" -> {
                themeDetailInfo.bannerImg = parser.getValueAsString(themeDetailInfo.bannerImg)
            }
            "bg_color" -> {
                themeDetailInfo.bgColor = parser.getValueAsString(themeDetailInfo.bgColor)
            }
            "brief" -> {
                themeDetailInfo.brief = parser.getValueAsString(themeDetailInfo.brief)
            }
            "description" -> {
                themeDetailInfo.description = parser.getValueAsString(themeDetailInfo.description)
            }
            "event_list" -> {
                // Only an array fills the list; any other token, including JSON null, stores null
                // rather than an empty list.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<EventItem>()
                    // Each nextToken lands on one element's START_OBJECT, and the element mapper
                    // consumes it up to its END_OBJECT, so the loop stops at this array's
                    // END_ARRAY. The parser is left on that END_ARRAY, where the later
                    // skipChildren call in parse does nothing.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        val eventItem = EVENTITEM__JSONOBJECTMAPPER.parse(parser)
                        arrayList.add(eventItem)
                    }
                    themeDetailInfo.eventList = arrayList
                } else {
                    themeDetailInfo.eventList = null
                }
            }
            "hint_reward" -> {
                themeDetailInfo.hintReward = parser.getValueAsInt()
            }
            "iab_sku_id" -> {
                // Unlike the other string fields, no default is passed here, so a JSON null or a
                // non-scalar value stores null.
                themeDetailInfo.iabSkuId = parser.getValueAsString()
            }
            "id" -> {
                themeDetailInfo.id = parser.getValueAsString(themeDetailInfo.id)
            }
            "opened_at" -> {
                themeDetailInfo.openedAt = parser.getValueAsLong()
            }
            "ori_layout" -> {
                themeDetailInfo.oriLayout = parser.getValueAsInt()
            }
            "resource_list" -> {
                // Same array handling as event_list, delegating each element to the
                // PaintingTaskBrief mapper.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val arrayList2 = ArrayList<PaintingTaskBrief>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        val brief = PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(parser)
                        arrayList2.add(brief)
                    }
                    themeDetailInfo.resourceList = arrayList2
                } else {
                    themeDetailInfo.resourceList = null
                }
            }
            "start_at" -> {
                themeDetailInfo.startAt = parser.getValueAsLong()
            }
            "theme_banner" -> {
                themeDetailInfo.themeBanner = parser.getValueAsString(themeDetailInfo.themeBanner)
            }
            "theme_preview" -> {
                themeDetailInfo.themePreview = parser.getValueAsString(themeDetailInfo.themePreview)
            }
            "theme_type" -> {
                themeDetailInfo.themeType = parser.getValueAsInt()
            }
            "title" -> {
                themeDetailInfo.title = parser.getValueAsString(themeDetailInfo.title)
            }
        }
    }

    /**
     * When writeStartAndEnd is false no braces are written, so a caller can add these fields to an
     * object it has already opened. Keys are written in alphabetical order. The Int and Long
     * fields are always written, while string fields are written only when non-null.
     */
    override fun serialize(themeDetailInfo: ThemeDetailInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        generator.writeNumberField("ad_reward", themeDetailInfo.adReward)
        if (themeDetailInfo.bannerImg != null) {
            generator.writeStringField("banner_img", themeDetailInfo.bannerImg)
        }
        if (themeDetailInfo.bgColor != null) {
            generator.writeStringField("bg_color", themeDetailInfo.bgColor)
        }
        if (themeDetailInfo.brief != null) {
            generator.writeStringField("brief", themeDetailInfo.brief)
        }
        if (themeDetailInfo.description != null) {
            generator.writeStringField("description", themeDetailInfo.description)
        }
        val eventList = themeDetailInfo.eventList
        if (eventList != null) {
            // The helper returns an iterator over eventList that this loop walks, and the
            // writeEndArray after the loop must stay paired with this call.
            val listIterator = JsonWriteHelper.writeArrayFieldStart(generator, "event_list", eventList)
            while (listIterator.hasNext()) {
                val eventItem = listIterator.next() as EventItem?
                if (eventItem != null) {
                    // Passing true makes each element a complete JSON object of its own inside the
                    // array.
                    EVENTITEM__JSONOBJECTMAPPER.serialize(eventItem, generator, true)
                }
            }
            generator.writeEndArray()
        }
        generator.writeNumberField("hint_reward", themeDetailInfo.hintReward)
        // iabSkuId is the only nullable string property on ThemeDetailInfo, so this is the one
        // check that can omit its key. When the key is omitted, parsing leaves the property at its
        // null default.
        if (themeDetailInfo.iabSkuId != null) {
            generator.writeStringField("iab_sku_id", themeDetailInfo.iabSkuId)
        }
        if (themeDetailInfo.id != null) {
            generator.writeStringField("id", themeDetailInfo.id)
        }
        generator.writeNumberField("opened_at", themeDetailInfo.openedAt)
        generator.writeNumberField("ori_layout", themeDetailInfo.oriLayout)
        val resourceList = themeDetailInfo.resourceList
        if (resourceList != null) {
            val listIterator2 = JsonWriteHelper.writeArrayFieldStart(generator, "resource_list", resourceList)
            while (listIterator2.hasNext()) {
                val brief = listIterator2.next() as PaintingTaskBrief?
                if (brief != null) {
                    PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(brief, generator, true)
                }
            }
            generator.writeEndArray()
        }
        generator.writeNumberField("start_at", themeDetailInfo.startAt)
        if (themeDetailInfo.themeBanner != null) {
            generator.writeStringField("theme_banner", themeDetailInfo.themeBanner)
        }
        if (themeDetailInfo.themePreview != null) {
            generator.writeStringField("theme_preview", themeDetailInfo.themePreview)
        }
        generator.writeNumberField("theme_type", themeDetailInfo.themeType)
        if (themeDetailInfo.title != null) {
            generator.writeStringField("title", themeDetailInfo.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once for the class and shared by every call of parse, parseField and
         * serialize.
         */
        private val EVENTITEM__JSONOBJECTMAPPER: JsonMapper<EventItem> = LoganSquare.mapperFor(EventItem::class.java)
        private val PAINTINGTASKBRIEF__JSONOBJECTMAPPER: JsonMapper<PaintingTaskBrief> = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
