package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider

/**
 * The dialog's activity's default ViewModel factory, typed for ViewModelLazy: the work is
 * ActivityFactoryProvider's (requireActivity throws when the fragment is not attached).
 */
class ActivityViewModelFactoryProducer(private val fragment: TaskDetailDialogFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ActivityFactoryProvider(fragment).invoke() as ViewModelProvider.Factory
}
