/*
 * Wraps an owner-producing function; each call runs it again without caching.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
