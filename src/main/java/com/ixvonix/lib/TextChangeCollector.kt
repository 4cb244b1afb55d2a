package com.ixvonix.lib

import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Runs until the producer's channel closes or its scope is cancelled.
 */
suspend fun collectTextChanges(textView: TextView, scope: ProducerScope<CharSequence>) {
    val watcher = TextChangeWatcher(scope, 1)
    textView.addTextChangedListener(watcher)
    // Keeps the producer open until it is closed, then detaches the watcher
    scope.awaitClose { textView.removeTextChangedListener(watcher) }
}
