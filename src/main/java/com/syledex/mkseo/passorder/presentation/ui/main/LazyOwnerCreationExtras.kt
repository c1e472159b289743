/*
 * Provides CreationExtras as a function object for ViewModel creation, and touches the lazy owner
 * only when no producer is given or it yields null.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras producer first, then the owner's default extras, otherwise empty extras.
internal class LazyOwnerCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val creationExtras = producer()
            // Returning here skips the owner lookup, so a non-null result from the producer wins
            // even if the owner has its own default extras.
            if (creationExtras != null) return creationExtras
        }
        // Reading value forces the lazy owner to resolve at this point, on the first call that
        // falls through.
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
