package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.DescriptorBuilder
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `BibleGroupEventInfo$$JsonObjectMapper` : JsonMapper<BibleGroupEventInfo>() {

    override fun parse(parser: GE): BibleGroupEventInfo? {
        val badgeEventInfo = BibleGroupEventInfo()

        val baseParser = parser as oW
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
            parseField(badgeEventInfo, fieldName, parser)
            parser.y()
        }

        return badgeEventInfo
    }

    /**
     * Keys are matched by name, so their order in the input does not matter; unmatched keys are
     * ignored and a repeated key keeps the last value.
     */
    override fun parseField(badgeEventInfo: BibleGroupEventInfo, fieldName: String, parser: GE) {
        if ("col_pic_list_bg_color" == fieldName) {
            badgeEventInfo.backgroundColor = parser.w()
        } else if ("banner" == fieldName) {
            badgeEventInfo.banner = parser.w()
        } else if ("desc" == fieldName) {
            badgeEventInfo.desc = parser.w()
        } else if ("col_content_color" == fieldName) {
            badgeEventInfo.descContentTextColor = parser.w()
        } else if ("col_bg" == fieldName) {
            badgeEventInfo.firstImageUrl = parser.w()
        } else if ("id" == fieldName) {
            badgeEventInfo.id = parser.w()
        } else if ("name" == fieldName) {
            badgeEventInfo.name = parser.w()
        } else if ("col_name_color" == fieldName) {
            badgeEventInfo.nameTextColor = parser.w()
        } else if ("res_list" == fieldName) {
            // Anything other than an array, including a JSON null, sets resList to empty; a
            // repeated key replaces the earlier list.
            if ((parser as oW).b == TE.START_ARRAY) {
                val arrayList: ArrayList<PaintingTaskBrief> = ArrayList()
                while (parser.x() != TE.END_ARRAY) {
                    arrayList.add(paintingTaskBriefMapper.parse(parser))
                }
                badgeEventInfo.resList = arrayList
            } else {
                // The property is non-null, so a missing array becomes an empty list
                badgeEventInfo.resList = emptyList()
            }
        } else if ("col_pic_border" == fieldName) {
            badgeEventInfo.secondHeaderUrl = parser.w()
        } else if ("start_at" == fieldName) {
            // A JSON null is checked for explicitly so startAt stays null instead of reaching v().
            badgeEventInfo.startAt = if ((parser as oW).b != TE.VALUE_NULL) parser.v() else null
        } else if ("type" == fieldName) {
            // Same null handling as start_at, using u().
            badgeEventInfo.type = if ((parser as oW).b != TE.VALUE_NULL) parser.u() else null
        }
    }

    /**
     * Keys are written in property-name order, not declaration order. Non-null properties are
     * always written, so defaults such as "#FFFFFF" and "" appear in the output; nullable ones are
     * left out when null.
     */
    override fun serialize(badgeEventInfo: BibleGroupEventInfo, generator: oE, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.y()
        }
        badgeEventInfo.backgroundColor?.let {
            generator.V("col_pic_list_bg_color", it)
        }
        badgeEventInfo.banner?.let {
            generator.V("banner", it)
        }
        badgeEventInfo.desc?.let {
            generator.V("desc", it)
        }
        badgeEventInfo.descContentTextColor?.let {
            generator.V("col_content_color", it)
        }
        badgeEventInfo.firstImageUrl?.let {
            generator.V("col_bg", it)
        }
        badgeEventInfo.id?.let {
            generator.V("id", it)
        }
        badgeEventInfo.name?.let {
            generator.V("name", it)
        }
        badgeEventInfo.nameTextColor?.let {
            generator.V("col_name_color", it)
        }
        badgeEventInfo.resList?.let { resList ->

            val iterator: Iterator<*> = DescriptorBuilder.startArrayField(generator, "res_list", resList)
            while (iterator.hasNext()) {
                (iterator.next() as PaintingTaskBrief?)?.let {
                    paintingTaskBriefMapper.serialize(
                        it,
                        generator,
                        true
                    )
                }
            }
            generator.h()
        }
        badgeEventInfo.secondHeaderUrl?.let {
            generator.V("col_pic_border", it)
        }
        badgeEventInfo.startAt?.let {
            // Here the value comes before the key name, unlike V().
            generator.w(it, "start_at")
        }
        badgeEventInfo.type?.let {
            generator.v(it, "type")
        }
        if (writeStartAndEnd) {
            generator.k()
        }
    }

    companion object {

        private val paintingTaskBriefMapper: JsonMapper<PaintingTaskBrief> =
                LoganSquare.mapperFor(PaintingTaskBrief::class.java)

    }
}
