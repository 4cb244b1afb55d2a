package com.ixvonix.lib

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the feed lists; refreshRowsOfType3 redraws every row of view type 3 (LambdaDispatcher
 * kind 27), leaving the others as they are.
 */
abstract class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun refreshRowsOfType3() {
        LambdaDispatcher(this, 27).invoke()
    }
}
