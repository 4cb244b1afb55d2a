package com.ixvonix.lib

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Gives a ViewModelLazy what it needs from the owner (a ViewModelStoreOwner, or a Lazy of one):
 * kind 0 the owner's ViewModelStore, kind 1 its default CreationExtras (empty when it has none).
 */
class ViewModelStoreProducer<out T>(private val owner: Any, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val resolved = (owner as? Lazy<*>)?.value ?: owner
        return when (kind) {
            0 -> (resolved as ViewModelStoreOwner).viewModelStore as T
            else -> ((resolved as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty) as T
        }
    }
}
