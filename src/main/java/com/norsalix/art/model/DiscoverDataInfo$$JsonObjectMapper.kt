/*
 * Maps DiscoverDataInfo to and from JSON. Its one property, a nested object, is read under either
 * of two field names but always written as discoverImgList. The nested object goes through the
 * DiscoverImgList mapper, which LoganSquare looks up once and the companion shares across every
 * instance.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DiscoverDataInfo$$JsonObjectMapper` : JsonMapper<DiscoverDataInfo>() {
    companion object {
        private val discoverImgListMapper: JsonMapper<DiscoverImgList> =
            LoganSquare.mapperFor(DiscoverImgList::class.java)
    }

    override fun parse(parser: JsonParser): DiscoverDataInfo? {
        val obj = DiscoverDataInfo()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves to its value, lets parseField consume it and then
        // skips whatever it left, until the closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = parser.currentName
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    public override fun parseField(obj: DiscoverDataInfo, str: String?, parser: JsonParser) {
        if ("discoverImgList" == str || "luckFlopImgList" == str) {
            // If both names appear, the later one wins. A JSON null is not an object, so the
            // nested mapper returns null and the property is cleared rather than kept at its
            // default.
            obj.discoverImgList = discoverImgListMapper.parse(parser)
        }
    }

    override fun serialize(obj: DiscoverDataInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.discoverImgList != null) {
            // Only the name is written here; passing true makes the nested mapper write its own
            // braces.
            generator.writeFieldName("discoverImgList")
            discoverImgListMapper.serialize(obj.discoverImgList, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
