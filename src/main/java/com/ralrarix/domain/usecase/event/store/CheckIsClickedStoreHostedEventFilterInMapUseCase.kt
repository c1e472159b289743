package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject

class CheckIsClickedStoreHostedEventFilterInMapUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository,
) {
    /**
     * Calls getIsClickedStoreHostedEventFilterInMap synchronously. The Result type is inferred
     * from that call, and any exception it throws becomes a failed Result.
     */
    operator fun invoke() = kotlin.runCatching {
        storeHostedEventRepository.getIsClickedStoreHostedEventFilterInMap()
    }
}
