package com.ixvonix.lib

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** The default view model factory of activity, for a ViewModelLazy. */
class ViewModelFactoryProvider(val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
