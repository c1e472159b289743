/*
 * Delegates to ownerProducer on each call, returning whatever owner it yields without caching.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
