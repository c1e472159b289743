package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject

class CheckIsClickedStoreHostedEventFilterInAllStoresUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository,
) {
    /**
     * Runs synchronously, with no suspend. The Result type is inferred from what
     * getIsClickedStoreHostedEventFilterInAllStores returns, and any exception it throws is caught
     * into a failure.
     */
    operator fun invoke() = kotlin.runCatching {
        storeHostedEventRepository.getIsClickedStoreHostedEventFilterInAllStores()
    }
}
