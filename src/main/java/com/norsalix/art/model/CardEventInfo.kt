package com.norsalix.art.model

/**
 * A card collecting event: its key (id), the paintings that give its cards (resList), whether
 * cards are being collected now and the lottery props count. The events known to the app are kept
 * in cardInfoMap by key; the active one is the collecting one.
 */
class CardEventInfo {
    var id: String? = null
    var resList: List<PaintingTaskBrief> = emptyList()
    var enableCollecting = false
    var lotteryPropsNum = 0

    fun isEnableCollecting(): Boolean = enableCollecting

    companion object {
        @JvmStatic
        val cardInfoMap: MutableMap<String, CardEventInfo> = LinkedHashMap()

        /** The event collecting cards now, or null when none is. */
        @JvmStatic
        fun getActivateEvent(): CardEventInfo? = cardInfoMap.values.firstOrNull { it.enableCollecting }
    }
}
