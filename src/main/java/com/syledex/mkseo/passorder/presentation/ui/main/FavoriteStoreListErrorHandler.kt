/*
 * Handles a failure of the favorite-stores flow by posting an error message and marking the paging
 * call as finished.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.serialized.store.ResponseStoreSummary

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class FavoriteStoreListErrorHandler(private val viewModel: MainViewModel) : suspend (FlowCollector<List<ResponseStoreSummary>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<ResponseStoreSummary>>, e: Throwable) {
        if (e is HttpException) {
            // HTTP failures append the status code; any other throwable gets the generic message.
            viewModel.baseErrorMsg.postValue("자주가요 매장을 불러오는데 실패했습니다.err:${e.code()}")
        } else {
            viewModel.baseErrorMsg.postValue("자주가요 매장을 불러오는데 실패했습니다. 잠시 후 다시 시도해주세요.")
        }

        // Set on every error, so paging stops after any failure.
        viewModel.favoriteStoresCallIsEnd = true
    }
}
