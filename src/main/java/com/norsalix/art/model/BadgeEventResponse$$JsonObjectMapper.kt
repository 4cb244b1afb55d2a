package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BadgeEventResponse$$JsonObjectMapper` : JsonMapper<BadgeEventResponse>() {

    /**
     * Returns null, not an empty object, when the current token is not START_OBJECT; skipChildren() is still
     * called before returning.
     */
    override fun parse(parser: JsonParser): BadgeEventResponse? {
        val badgeEventResponse = BadgeEventResponse()

        // When the current token is still null, nextToken() is called first so the START_OBJECT check below is not made
        // against null.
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
            parseField(badgeEventResponse, fieldName, parser)
            parser.skipChildren()
        }

        return badgeEventResponse
    }

    override fun parseField(badgeEventResponse: BadgeEventResponse, fieldName: String, parser: JsonParser) {
        // Only "event" is read. Other keys leave the object unchanged, and a repeated "event"
        // keeps the last value.
        if ("event" == fieldName) {
            badgeEventResponse.badgeEventInfo = badgeEventInfoMapper.parse(parser)
        }
    }

    override fun serialize(badgeEventResponse: BadgeEventResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()

        // A null badgeEventInfo writes no "event" key at all, so parsing the output gives null
        // again.
        badgeEventResponse.badgeEventInfo?.let {
            generator.writeFieldName("event")
            badgeEventInfoMapper.serialize(it, generator, true)
        }

        if (writeStartAndEnd) generator.writeEndObject()
    }

    companion object {

        private val badgeEventInfoMapper: JsonMapper<BadgeEventInfo> =
                LoganSquare.mapperFor(BadgeEventInfo::class.java)

    }
}
