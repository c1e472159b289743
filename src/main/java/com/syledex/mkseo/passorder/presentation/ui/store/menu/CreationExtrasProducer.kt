/*
 * Supplies CreationExtras for a ViewModel lookup. It returns the given producer's result when
 * there is one; otherwise it uses the owner's default extras if the owner offers a default
 * factory, and otherwise empty extras. The lazy owner is resolved only in that fallback.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer
            ?.invoke()
            ?: run {
                // Fall back if there is no extrasProducer
                val owner = ownerDelegate.value
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
