/*
 * Wraps a ViewModelStoreOwner supplier as a function object; each invoke calls the supplier again,
 * with no caching.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
