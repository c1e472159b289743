package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner.
internal class LazyOwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Touching the lazy value resolves the owner once; later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
