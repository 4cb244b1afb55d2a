package com.ixvonix.lib

import androidx.lifecycle.Observer

/** An Observer that hands each value to callback (kind kept for the callers' signature). */
class ObserverAdapter(val kind: Int, val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
