/*
 * Emits false into the given adapter's flow from a suspend context.
 */
package com.ixvonix.lib

suspend fun emitFalse(baseTaskListAdapter: BaseTaskListAdapter) {
    baseTaskListAdapter.flow.emit(false)
}
