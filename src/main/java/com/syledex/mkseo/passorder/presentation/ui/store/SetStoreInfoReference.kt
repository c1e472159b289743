/*
 * Callable suspend wrapper that passes each ResponseStore unchanged to the activity's
 * setStoreInfo.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.serialized.store.ResponseStore

internal class SetStoreInfoReference(
    private val receiver: StoreMenuActivity
) {

    suspend operator fun invoke(store: ResponseStore) {
        receiver.setStoreInfo(store)
    }
}
