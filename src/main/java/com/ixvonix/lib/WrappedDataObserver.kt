package com.ixvonix.lib

import androidx.recyclerview.widget.RecyclerView

/**
 * Passes the adapter's data changes on to [observer]; a range change is passed as a full change
 * because the finish page's single content row is rebound whole.
 */
class WrappedDataObserver(private val observer: RecyclerView.AdapterDataObserver) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = observer.onChanged()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = observer.onChanged()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = observer.onChanged()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = observer.onItemRangeInserted(positionStart, itemCount)
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = observer.onItemRangeRemoved(positionStart, itemCount)
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
        observer.onItemRangeMoved(fromPosition, toPosition, itemCount)

    override fun equals(other: Any?): Boolean = other is WrappedDataObserver && other.observer == observer
    override fun hashCode(): Int = observer.hashCode()
}
