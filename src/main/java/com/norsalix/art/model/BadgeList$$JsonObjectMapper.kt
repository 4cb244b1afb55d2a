/*
 * Reads and writes BadgeList as a JSON object whose only handled key is badge_list, an array of
 * badge objects. parse walks the object's fields and hands each value to parseField, which builds
 * the list through the shared Badge mapper; serialize writes it back through the same mapper.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.ixvonix.lib.JsonWriteHelper

class `BadgeList$$JsonObjectMapper` : JsonMapper<BadgeList>() {

    override fun parse(parser: JsonParser): BadgeList? {
        val badgeList = BadgeList()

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
            parseField(badgeList, fieldName, parser)
            // Skips the rest of a nested value parseField left unread, such as an object under an
            // unknown key, so the next nextToken lands on the following field name; after a scalar
            // or a consumed array it does nothing.
            parser.skipChildren()
        }

        return badgeList
    }

    override fun parseField(badgeList: com.norsalix.art.model.BadgeList, fieldName: String, parser: JsonParser) {
        if ("badge_list" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val arrayList: ArrayList<Badge> = ArrayList()
                // Each nextToken here puts the parser on an element's first token, e.g.
                // START_OBJECT, which badgeMapper.parse then consumes up to its END_OBJECT.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    arrayList.add(badgeMapper.parse(parser))
                }
                badgeList.badgeList = arrayList
            } else {
                // The property is non-null, so a missing array becomes an empty list
                badgeList.badgeList = emptyList()
            }
        }
    }

    override fun serialize(badgeList: com.norsalix.art.model.BadgeList, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        badgeList.badgeList?.let { badges ->

            val iterator: Iterator<*> = JsonWriteHelper.writeArrayFieldStart(generator, "badge_list", badges)
            // Null elements are skipped, so they leave no entry in the written array.
            while (iterator.hasNext()) {
                (iterator.next() as com.norsalix.art.model.Badge?)?.let {
                    badgeMapper.serialize(
                        it,
                        generator,
                        true
                    )
                }
            }
            generator.writeEndArray()
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {

        private val badgeMapper: JsonMapper<Badge> =
                LoganSquare.mapperFor(Badge::class.java)

    }
}
