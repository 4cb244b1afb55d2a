/*
 * Gives ViewModelProvider a new ConfigViewModel each time it is asked.
 */
package com.ixvonix.lib

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the config search screen's ConfigViewModel.
 */
class ConfigViewModelFactory : ViewModelProvider.Factory {
    /**
     * Ignores modelClass; the cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ConfigViewModel() as T
}
