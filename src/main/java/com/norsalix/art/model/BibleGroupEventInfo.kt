/*
 * Holds one event's display data (name, description, colours, image URLs and its PaintingTaskBrief
 * list), plus a process-wide map from event id to event for lookups.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.ixvonix.lib.Strings

@JsonObject
data class BibleGroupEventInfo(

    @JsonField(name = ["id"]) var id: String? = null,
    @JsonField(name = ["type"]) var type: Int? = null,
    @JsonField(name = ["name"]) var name: String? = null,
    @JsonField(name = ["desc"]) var desc: String? = null,
    @JsonField(name = ["banner"]) var banner: String? = null,
    @JsonField(name = ["start_at"]) var startAt: Long? = null,
    @JsonField(name = ["col_name_color"]) var nameTextColor: String? = null,
    @JsonField(name = ["col_content_color"]) var descContentTextColor: String? = null,
    @JsonField(name = ["col_pic_list_bg_color"]) var backgroundColor: String = "#FFFFFF",
    @JsonField(name = ["col_bg"]) var firstImageUrl: String = "",
    @JsonField(name = ["col_pic_border"]) var secondHeaderUrl: String = "",
    @JsonField(name = ["res_list"]) var resList: List<PaintingTaskBrief> = emptyList()

) {

    companion object {

        private fun getSavedKey(eventId: String): String {
            return Strings.concat("prefBadgeEventInfo", eventId)
        }

        /**
         * Shared, unsynchronized map that getEvent reads; nothing in this class adds or removes
         * entries.
         */
        val eventInfoMap = mutableMapOf<String, BibleGroupEventInfo>()

        /**
         * A null eventId or an id not in the map both yield null, since the map holds only
         * non-null String keys.
         */
        fun getEvent(eventId: String?): BibleGroupEventInfo? {
            return eventInfoMap[eventId]
        }
    }


}
