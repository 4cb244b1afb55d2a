/*
 * Returns a new StatusViewModel on the given application whatever class is asked for; the cast to
 * T is unchecked.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the StatusViewModel. */
class StatusViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StatusViewModel(application) as T
}
