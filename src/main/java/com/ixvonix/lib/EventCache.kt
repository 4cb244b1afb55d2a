package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.EventItemList
import com.norsalix.art.request.ResultData

/**
 * The last event list answer (coloring/getEventData), shared for the life of the process. Event
 * reads it to decide which online events may show on the banner.
 */
object EventCache {
    @JvmField
    val eventList = MutableLiveData<ResultData<EventItemList>>()
}
