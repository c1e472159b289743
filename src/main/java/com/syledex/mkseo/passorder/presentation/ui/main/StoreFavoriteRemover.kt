/*
 * Removes the given store from the view model's favorite store list by calling remove on it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.store.StoreModel

class StoreFavoriteRemover(
    private val viewModel: MainViewModel,
    private val storeInfo: StoreModel
) {
    fun run() {
        viewModel._favoriteStoreList.remove(storeInfo)
    }
}
