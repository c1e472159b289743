/*
 * Returns the ViewModelStore of the lazily supplied owner, resolving the Lazy on the first invoke
 * rather than at construction.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
