/*
 * Resolves CreationExtras for a ViewModel request with the same steps as LazyOwnerCreationExtras:
 * the optional producer, then the owner's defaults, then an empty set.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer first, then the owner's default extras, otherwise empty extras.
internal class OwnerCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer()
            // A null result from the producer falls through to the owner rather than being
            // returned.
            if (creationExtras != null) return creationExtras
        }
        // The lazy owner is resolved only on this fallback path, so a successful producer call
        // never creates it.
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
