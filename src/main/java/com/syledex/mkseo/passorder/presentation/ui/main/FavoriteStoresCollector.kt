/*
 * Turns each page of favorite-store summaries into store models near the user, then fills or
 * extends the view model's list and advances its page state.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.syledex.mkseo.passorder.common.static_vars.Config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FavoriteStoresCollector(private val viewModel: MainViewModel) : FlowCollector<List<ResponseStoreSummary>> {
    override suspend fun emit(value: List<ResponseStoreSummary>) {

        // Falls back to the stored default location when no current location is known.
        val finalLocation = viewModel.userUseCase.currentLocation ?: viewModel.sharedRepo.defaultLocation

        // An empty page skips the lookup, and a failed lookup also yields an empty list.
        val newList: MutableList<StoreModel> = if(value.isEmpty()) {
            mutableListOf()
        } else {
            viewModel.searchStoresByIdsUseCase.invoke(finalLocation, value.map { it.identifier }).getOrNull()?.toMutableList()
                ?: mutableListOf()
        }

        withContext(Dispatchers.Main) {
            // Page 1 replaces the list and later pages append to it.
            if(viewModel.favoriteStoresPage == 1) {
                viewModel._favoriteStoreList.postValue(newList)
            } else {
                viewModel._favoriteStoreList.addAll(newList)
            }
        }

        // A short page ends paging: with a limit of 20, a page of 7 items sets the flag.
        if(value.size < Config.STORE_LOAD_LIMIT) {
            viewModel.favoriteStoresCallIsEnd = true
        }

        viewModel.favoriteStoresPage += 1
    }
}
