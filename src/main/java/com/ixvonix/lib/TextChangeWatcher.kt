package com.ixvonix.lib

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends a text view's text into [scope] each time it changes (collectTextChanges adds it to the
 * view for as long as the producer runs). A text that the channel cannot take at once is dropped.
 */
class TextChangeWatcher(private val scope: ProducerScope<CharSequence>, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            scope.trySend(s)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
