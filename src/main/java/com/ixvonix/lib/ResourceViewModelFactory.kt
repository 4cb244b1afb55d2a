/*
 * Gives a ViewModelProvider a ResourceViewModel built over the stored application.
 */
package com.ixvonix.lib

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the ResourceViewModel. */
class ResourceViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked, so every request yields a ResourceViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ResourceViewModel(application) as T
}
