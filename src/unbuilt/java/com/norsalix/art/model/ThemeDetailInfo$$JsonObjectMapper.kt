package com.norsalix.art.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.ixvonix.lib.DescriptorBuilder
import com.ixvonix.lib.GE
import com.ixvonix.lib.TE
import com.ixvonix.lib.oE
import com.ixvonix.lib.oW

class `ThemeDetailInfo$$JsonObjectMapper` : JsonMapper<ThemeDetailInfo>() {
    override fun parse(parser: GE): ThemeDetailInfo? {
        // Keys absent from the JSON keep the constructor defaults, e.g. resourceList stays an
        // empty list and eventList stays null.
        val themeDetailInfo = ThemeDetailInfo()
        val parserBase = parser as oW
        if (parserBase.b == null) {
            parser.x()
        }

        // Any value other than an object gives null instead of a partial instance, after
        // parser.y() is called.
        if (parserBase.b != TE.START_OBJECT) {
            parser.y()
            return null
        }

        while (parser.x() != TE.END_OBJECT) {
            val fieldName = parser.h()
            parser.x()
            parseField(themeDetailInfo, fieldName, parser)
            // parser.y() runs after every key, including keys that parseField ignores.
            parser.y()
        }

        return themeDetailInfo
    }

    override fun parseField(themeDetailInfo: ThemeDetailInfo, fieldName: String?, parser: GE) {
        // Unknown keys match no branch and leave the instance unchanged.
        when (fieldName) {
            "ad_reward" -> {
                themeDetailInfo.adReward = parser.u()
            }
            "banner_img" -> {
                themeDetailInfo.bannerImg = parser.w()
            }
            "bg_color" -> {
                themeDetailInfo.bgColor = parser.w()
            }
            "brief" -> {
                themeDetailInfo.brief = parser.w()
            }
            "description" -> {
                themeDetailInfo.description = parser.w()
            }
            "event_list" -> {
                // A non-array value, such as JSON null, sets eventList to null rather than keeping
                // the earlier value.
                if ((parser as oW).b == TE.START_ARRAY) {
                    val arrayList = ArrayList<EventItem>()
                    while (parser.x() != TE.END_ARRAY) {
                        val eventItem = EVENTITEM__JSONOBJECTMAPPER.parse(parser)
                        arrayList.add(eventItem)
                    }
                    themeDetailInfo.eventList = arrayList
                } else {
                    themeDetailInfo.eventList = null
                }
            }
            "hint_reward" -> {
                themeDetailInfo.hintReward = parser.u()
            }
            "iab_sku_id" -> {
                themeDetailInfo.iabSkuId = parser.w()
            }
            "id" -> {
                themeDetailInfo.id = parser.w()
            }
            "opened_at" -> {
                // Kept in seconds with no conversion, as isOpened compares it against server
                // seconds.
                themeDetailInfo.openedAt = parser.v()
            }
            "ori_layout" -> {
                themeDetailInfo.oriLayout = parser.u()
            }
            "resource_list" -> {
                // An explicit non-array value gives null, while an absent key leaves an empty
                // list. Both read as finished in isFinished and as "0/0" in completeProgress.
                if ((parser as oW).b == TE.START_ARRAY) {
                    val arrayList2 = ArrayList<PaintingTaskBrief>()
                    while (parser.x() != TE.END_ARRAY) {
                        val brief = PAINTINGTASKBRIEF__JSONOBJECTMAPPER.parse(parser)
                        arrayList2.add(brief)
                    }
                    themeDetailInfo.resourceList = arrayList2
                } else {
                    themeDetailInfo.resourceList = null
                }
            }
            "start_at" -> {
                themeDetailInfo.startAt = parser.v()
            }
            "theme_banner" -> {
                themeDetailInfo.themeBanner = parser.w()
            }
            "theme_preview" -> {
                themeDetailInfo.themePreview = parser.w()
            }
            "theme_type" -> {
                themeDetailInfo.themeType = parser.u()
            }
            "title" -> {
                themeDetailInfo.title = parser.w()
            }
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, without the enclosing object. Keys
     * go out alphabetically.
     */
    override fun serialize(themeDetailInfo: ThemeDetailInfo, generator: oE, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.y()
        }
        generator.v(themeDetailInfo.adReward, "ad_reward")
        if (themeDetailInfo.bannerImg != null) {
            generator.V("banner_img", themeDetailInfo.bannerImg)
        }
        if (themeDetailInfo.bgColor != null) {
            generator.V("bg_color", themeDetailInfo.bgColor)
        }
        if (themeDetailInfo.brief != null) {
            generator.V("brief", themeDetailInfo.brief)
        }
        if (themeDetailInfo.description != null) {
            generator.V("description", themeDetailInfo.description)
        }
        val eventList = themeDetailInfo.eventList
        if (eventList != null) {
            val listIterator = DescriptorBuilder.p(generator, "event_list", eventList)
            while (listIterator.hasNext()) {
                // Null entries are skipped, so the written array can be shorter than the list.
                val eventItem = listIterator.next() as EventItem?
                if (eventItem != null) {
                    EVENTITEM__JSONOBJECTMAPPER.serialize(eventItem, generator, true)
                }
            }
            generator.h()
        }
        generator.v(themeDetailInfo.hintReward, "hint_reward")
        // A null iabSkuId omits the key, so a reparse keeps the null default.
        if (themeDetailInfo.iabSkuId != null) {
            generator.V("iab_sku_id", themeDetailInfo.iabSkuId)
        }
        if (themeDetailInfo.id != null) {
            generator.V("id", themeDetailInfo.id)
        }
        generator.w(themeDetailInfo.openedAt, "opened_at")
        generator.v(themeDetailInfo.oriLayout, "ori_layout")
        val resourceList = themeDetailInfo.resourceList
        if (resourceList != null) {
            val listIterator2 = DescriptorBuilder.p(generator, "resource_list", resourceList)
            while (listIterator2.hasNext()) {
                val brief = listIterator2.next() as PaintingTaskBrief?
                if (brief != null) {
                    PAINTINGTASKBRIEF__JSONOBJECTMAPPER.serialize(brief, generator, true)
                }
            }
            generator.h()
        }
        generator.w(themeDetailInfo.startAt, "start_at")
        if (themeDetailInfo.themeBanner != null) {
            generator.V("theme_banner", themeDetailInfo.themeBanner)
        }
        if (themeDetailInfo.themePreview != null) {
            generator.V("theme_preview", themeDetailInfo.themePreview)
        }
        generator.v(themeDetailInfo.themeType, "theme_type")
        if (themeDetailInfo.title != null) {
            generator.V("title", themeDetailInfo.title)
        }
        if (writeStartAndEnd) {
            generator.k()
        }
    }

    companion object {
        private val EVENTITEM__JSONOBJECTMAPPER: JsonMapper<EventItem> = LoganSquare.mapperFor(EventItem::class.java)
        private val PAINTINGTASKBRIEF__JSONOBJECTMAPPER: JsonMapper<PaintingTaskBrief> = LoganSquare.mapperFor(PaintingTaskBrief::class.java)
    }
}
