/*
 * Converts BibleGroupEventInfo to and from a JSON object keyed by short names such as col_bg and
 * res_list. parse steps through the fields and routes each value to parseField, a chain of key
 * comparisons that assigns the matching property; keys it does not match are passed over. res_list
 * elements go through the shared PaintingTaskBrief mapper in both directions, and serialize writes
 * only properties that are not null.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `BibleGroupEventInfo$$JsonObjectMapper` : JsonMapper<BibleGroupEventInfo>() {

    override fun parse(parser: JsonParser): BibleGroupEventInfo? {
        val badgeEventInfo = BibleGroupEventInfo()

        if (parser.currentToken == null) {
            parser.nextToken()
        }

        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(badgeEventInfo, fieldName, parser)
            parser.skipChildren()
        }

        return badgeEventInfo
    }

    override fun parseField(badgeEventInfo: BibleGroupEventInfo, fieldName: String, parser: JsonParser) {
        if ("col_pic_list_bg_color" == fieldName) {
            // The current value is passed as the fallback, so a JSON null or an object here leaves
            // backgroundColor as it was, e.g. the default #FFFFFF from the constructor.
            badgeEventInfo.backgroundColor = parser.getValueAsString(badgeEventInfo.backgroundColor)
        } else if ("banner" == fieldName) {
            // Without a fallback, a JSON null or a non-scalar value sets banner to null, while a
            // number such as 5 is stored as the text 5.
            badgeEventInfo.banner = parser.getValueAsString()
        } else if ("desc" == fieldName) {
            badgeEventInfo.desc = parser.getValueAsString()
        } else if ("col_content_color" == fieldName) {
            badgeEventInfo.descContentTextColor = parser.getValueAsString()
        } else if ("col_bg" == fieldName) {
            // col_bg keeps the current firstImageUrl on a JSON null, the same fallback as
            // col_pic_list_bg_color.
            badgeEventInfo.firstImageUrl = parser.getValueAsString(badgeEventInfo.firstImageUrl)
        } else if ("id" == fieldName) {
            // id is kept as text; a numeric id such as 42 arrives as the string 42.
            badgeEventInfo.id = parser.getValueAsString()
        } else if ("name" == fieldName) {
            badgeEventInfo.name = parser.getValueAsString()
        } else if ("col_name_color" == fieldName) {
            badgeEventInfo.nameTextColor = parser.getValueAsString()
        } else if ("res_list" == fieldName) {
            // Any other token under res_list, including a JSON null, replaces whatever list was
            // there with an empty one.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val arrayList: ArrayList<PaintingTaskBrief> = ArrayList()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    // The loop ends on END_ARRAY, which the later skipChildren in parse leaves in
                    // place, so parsing resumes at the next key.
                    arrayList.add(paintingTaskBriefMapper.parse(parser))
                }
                badgeEventInfo.resList = arrayList
            } else {
                // The property is non-null, so a missing array becomes an empty list
                badgeEventInfo.resList = emptyList()
            }
        } else if ("col_pic_border" == fieldName) {
            badgeEventInfo.secondHeaderUrl = parser.getValueAsString(badgeEventInfo.secondHeaderUrl)
        } else if ("start_at" == fieldName) {
            // A JSON null is checked for explicitly so startAt stays null instead of reaching getValueAsLong().
            badgeEventInfo.startAt = if (parser.currentToken != JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("type" == fieldName) {
            // Same null handling as start_at, using getValueAsInt().
            badgeEventInfo.type = if (parser.currentToken != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    /**
     * Keys are written in alphabetical order of the property names, not JSON key order, and
     * writeStartAndEnd false writes these fields into whatever object the caller already has open.
     */
    override fun serialize(badgeEventInfo: BibleGroupEventInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        badgeEventInfo.backgroundColor?.let {
            generator.writeStringField("col_pic_list_bg_color", it)
        }
        badgeEventInfo.banner?.let {
            generator.writeStringField("banner", it)
        }
        badgeEventInfo.desc?.let {
            generator.writeStringField("desc", it)
        }
        badgeEventInfo.descContentTextColor?.let {
            generator.writeStringField("col_content_color", it)
        }
        badgeEventInfo.firstImageUrl?.let {
            generator.writeStringField("col_bg", it)
        }
        badgeEventInfo.id?.let {
            generator.writeStringField("id", it)
        }
        badgeEventInfo.name?.let {
            generator.writeStringField("name", it)
        }
        badgeEventInfo.nameTextColor?.let {
            generator.writeStringField("col_name_color", it)
        }
        // Each element is written as a full object through paintingTaskBriefMapper with
        // writeStartAndEnd true; null elements write nothing.
        badgeEventInfo.resList?.let { resList ->

            val iterator: Iterator<*> = JsonWriteHelper.writeArrayFieldStart(generator, "res_list", resList)
            while (iterator.hasNext()) {
                (iterator.next() as PaintingTaskBrief?)?.let {
                    paintingTaskBriefMapper.serialize(
                        it,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        badgeEventInfo.secondHeaderUrl?.let {
            generator.writeStringField("col_pic_border", it)
        }
        badgeEventInfo.startAt?.let {
            // A null startAt writes no key.
            generator.writeNumberField("start_at", it)
        }
        badgeEventInfo.type?.let {
            // A null type writes no key, so parsing this output leaves type null again.
            generator.writeNumberField("type", it)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {

        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
                LoganSquare.mapperFor(PaintingTaskBrief::class.java)

    }
}
