package com.ixvonix.lib

import androidx.fragment.app.Fragment

/**
 * For a view model scoped to the fragment's activity: kind 0 gives the activity's ViewModelStore,
 * kind 1 its default CreationExtras. requireActivity throws when the fragment is not attached.
 */
class ActivityViewModelProducer<T>(private val fragment: Fragment, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val activity = fragment.requireActivity()
        return (if (kind == 0) activity.viewModelStore else activity.defaultViewModelCreationExtras) as T
    }
}
