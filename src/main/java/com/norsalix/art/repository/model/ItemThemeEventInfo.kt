/*
 * Declares the LoganSquare-annotated model whose JSON keys are read and written by its
 * generated-style mapper. The property defaults fill in any key that is absent from the input.
 */
package com.norsalix.art.repository.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.norsalix.art.model.EventItem

/**
 * id and title are non-null, so the mapper reads them with a default and they keep "" on JSON
 * null. The nullable strings can become null instead.
 */
@JsonObject
data class ItemThemeEventInfo(
    @JsonField(name = ["id"])
    var id: String = "",
    @JsonField(name = ["title"])
    var title: String = "",
    @JsonField(name = ["brief"])
    var brief: String? = "",
    @JsonField(name = ["description"])
    var description: String? = "",
    @JsonField(name = ["ori_layout"])
    var oriLayout: Int = 0,
    @JsonField(name = ["banner_img"])
    var bannerImg: String? = "",
    @JsonField(name = ["theme_type"])
    var themeType: Int? = 0,
    @JsonField(name = ["iab_sku_id"])
    var iabSkuId: String? = "",
    @JsonField(name = ["event_list"])
    var eventList: List<EventItem>? = emptyList()
)
