package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `BadgeEventResponse$$JsonObjectMapper` : JsonMapper<BadgeEventResponse>() {

    /**
     * Returns null, not an empty object, when the current token is not START_OBJECT; y() is still
     * called before returning.
     */
    override fun parse(parser: GE): BadgeEventResponse? {
        val badgeEventResponse = BadgeEventResponse()

        val baseParser = parser as oW
        // When b is still null, x() is called first so the START_OBJECT check below is not made
        // against null.
        if (baseParser.b == null) {
            parser.x()
        }

        if (baseParser.b != TE.START_OBJECT) {
            parser.y()
            return null
        }

        while (parser.x() != TE.END_OBJECT) {
            val fieldName = parser.h()
            parser.x()
            parseField(badgeEventResponse, fieldName, parser)
            parser.y()
        }

        return badgeEventResponse
    }

    override fun parseField(badgeEventResponse: BadgeEventResponse, fieldName: String, parser: GE) {
        // Only "event" is read. Other keys leave the object unchanged, and a repeated "event"
        // keeps the last value.
        if ("event" == fieldName) {
            badgeEventResponse.badgeEventInfo = badgeEventInfoMapper.parse(parser)
        }
    }

    override fun serialize(badgeEventResponse: BadgeEventResponse, generator: oE, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.y()

        // A null badgeEventInfo writes no "event" key at all, so parsing the output gives null
        // again.
        badgeEventResponse.badgeEventInfo?.let {
            generator.m("event")
            badgeEventInfoMapper.serialize(it, generator, true)
        }

        if (writeStartAndEnd) generator.k()
    }

    companion object {

        private val badgeEventInfoMapper: JsonMapper<BadgeEventInfo> =
                LoganSquare.mapperFor(BadgeEventInfo::class.java)

    }
}
