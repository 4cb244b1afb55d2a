package com.ixvonix.lib

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The fragment's activity's default ViewModel factory; throws when the fragment is not attached. */
class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
