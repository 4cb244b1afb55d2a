package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.DescriptorBuilder
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `BadgeList$$JsonObjectMapper` : JsonMapper<BadgeList>() {

    override fun parse(parser: GE): BadgeList? {
        val badgeList = BadgeList()

        val baseParser = parser as oW
        if (baseParser.b == null) {
            parser.x()
        }

        // Any top-level value other than an object yields null.
        if (baseParser.b != TE.START_OBJECT) {
            parser.y()
            return null
        }

        while (parser.x() != TE.END_OBJECT) {
            val fieldName = parser.h()
            parser.x()
            parseField(badgeList, fieldName, parser)
            parser.y()
        }

        return badgeList
    }

    override fun parseField(badgeList: com.norsalix.art.model.BadgeList, fieldName: String, parser: GE) {
        if ("badge_list" == fieldName) {
            // A repeated "badge_list" replaces the earlier list rather than appending to it.
            if ((parser as oW).b == TE.START_ARRAY) {
                val arrayList: ArrayList<Badge> = ArrayList()
                while (parser.x() != TE.END_ARRAY) {
                    arrayList.add(badgeMapper.parse(parser))
                }
                badgeList.badgeList = arrayList
            } else {
                // The property is non-null, so a missing array becomes an empty list
                badgeList.badgeList = emptyList()
            }
        }
    }

    override fun serialize(badgeList: com.norsalix.art.model.BadgeList, generator: oE, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.y()
        }
        // badgeList is non-null, so this block always runs and "badge_list" is written even when
        // the list is empty.
        badgeList.badgeList?.let { badges ->

            val iterator: Iterator<*> = DescriptorBuilder.startArrayField(generator, "badge_list", badges)
            while (iterator.hasNext()) {
                (iterator.next() as com.norsalix.art.model.Badge?)?.let {
                    badgeMapper.serialize(
                        it,
                        generator,
                        true
                    )
                }
            }
            generator.h()
        }
        if (writeStartAndEnd) {
            generator.k()
        }
    }

    companion object {

        private val badgeMapper: JsonMapper<Badge> =
                LoganSquare.mapperFor(Badge::class.java)

    }
}
