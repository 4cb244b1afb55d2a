/*
 * Callback object that feeds one asynchronous result into the owner's mPaintingTaskAdapter and
 * redraws it. The constructor's kind picks which of three bodies runs on each invoke, and every
 * branch returns Unit.
 */
package com.ixvonix.lib

import com.norsalix.art.model.SimilarResource
import com.norsalix.art.model.updateRealFrom

class AdapterCallback(val owner: PaintingTaskFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val rv = owner
        val unit = Unit
        return when (kind) {
            0 -> {
                val loading = p1 as Boolean?
                val adapter = rv.mPaintingTaskAdapter
                // The flag's value is never read: a null throws NullPointerException here, and any
                // non-null value triggers a full refresh.
                loading!!
                adapter.notifyDataSetChanged()
                unit
            }
            1 -> {
                // Shows the Halloween unlock price once it is known
                val map = p1 as HashMap<String, ProductInfo>
                val price = map["3.99usd_unlockhalloweenpics"]?.formattedPrice
                // A map without this key, or with a null formattedPrice, leaves the adapter's text
                // and contents unchanged.
                if (price != null) {
                    val adapter = rv.mPaintingTaskAdapter
                    adapter.priceText = price
                    adapter.notifyDataSetChanged()
                }
                unit
            }
            else -> {
                // Similar resource recommendations
                val result = p1 as LoadResult
                val simpleResource = result.data as SimilarResource?
                if (simpleResource != null) {
                    val rvAdapter: BaseTaskListAdapter = rv.mPaintingTaskAdapter
                    // A null data field, or an adapter that is any other BaseTaskListAdapter,
                    // drops the result silently.
                    if (rvAdapter is RecommendAdapter) {
                        val list = simpleResource.list
                        for (task in list) {
                            // Each task goes through updateRealFrom with "recommend" before the
                            // list is handed to the adapter, so refreshList only sees processed
                            // items.
                            updateRealFrom(task, "recommend")
                        }
                        rvAdapter.originList = list
                        rvAdapter.refreshList()
                    }
                }
                unit
            }
        }
    }
}
