package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.request.CommonApi

/**
 * The paintings recommended after [resKey] is finished, from the content API
 * (coloring/getRecResourcesByRes), without the finished one.
 */
class RecommendRepository(private val api: CommonApi = ApiClientHolder.INSTANCE.getApi()) {
    @Throws(java.io.IOException::class)
    fun load(resKey: String, vip: Boolean): List<PaintingTaskBrief> {
        val response = api.getRecommendTaskList(resKey, if (vip) 1 else 0).execute()
        if (!response.isSuccessful) throw java.io.IOException("recommend list: HTTP ${response.code()}")
        val list = response.body()?.data?.fullList ?: emptyList()
        return list.filter { it.id != resKey }
    }
}
