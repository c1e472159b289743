/*
 * Chooses the ViewModel factory. If the lazily supplied owner provides a default factory, that
 * factory is used; otherwise the fragment's own default factory is used.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner on the first invoke rather than at
        // construction.
        val defaultFactory: ViewModelProvider.Factory =
            ownerDelegate.value.let {
                (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            } ?: fragment.defaultViewModelProviderFactory

        return defaultFactory
    }
}
