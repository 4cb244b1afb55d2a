package com.ixvonix.lib

import androidx.activity.ComponentActivity

/** What a ViewModelLazy needs from activity, by kind: 0 its ViewModelStore, 1 its CreationExtras. */
class ViewModelOwnerSupplier<out T>(val activity: ComponentActivity, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        (if (kind == 0) activity.viewModelStore else activity.defaultViewModelCreationExtras) as T
}
