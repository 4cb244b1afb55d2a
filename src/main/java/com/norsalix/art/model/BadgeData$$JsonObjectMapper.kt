/*
 * Converts BadgeData to and from JSON and hands the badge value to the shared Badge mapper in both
 * directions. parse passes over any key other than badge.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads and writes BadgeData; a badge that is not an object gives null.
 */
class `BadgeData$$JsonObjectMapper` : JsonMapper<BadgeData>() {

    override fun parse(parser: JsonParser): BadgeData? {
        val instance = BadgeData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Any value other than an object is skipped and gives null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BadgeData, fieldName: String?, parser: JsonParser) {
        if ("badge" == fieldName) {
            // The Badge mapper returns null for JSON null or any non-object, so "badge": null or
            // "badge": [] leaves badge null. An array is skipped inside that mapper, which leaves
            // nothing for the outer skip.
            instance.badge = badgeMapper.parse(parser)
        }
    }

    override fun serialize(instance: BadgeData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null badge writes no key, so the output can be an empty object, and reading that back
        // gives a null badge again.
        instance.badge?.let {
            generator.writeFieldName("badge")
            badgeMapper.serialize(it, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        private val badgeMapper: JsonMapper<Badge> = LoganSquare.mapperFor(Badge::class.java)
    }
}
