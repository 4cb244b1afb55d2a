package com.ixvonix.lib

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Gives a ViewModelLazy the owner's default CreationExtras (the owner, or a Lazy of it; empty when
 * it has none). kind 0 always gives empty extras.
 */
class CreationExtrasProducer @JvmOverloads constructor(private val owner: Any, private val kind: Int = 1) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        if (kind == 0) return CreationExtras.Empty
        val resolved = (owner as? Lazy<*>)?.value ?: owner
        return (resolved as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
