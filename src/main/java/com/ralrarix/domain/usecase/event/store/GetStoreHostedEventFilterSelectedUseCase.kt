package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStoreHostedEventFilterSelectedUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
) {
    /**
     * Returns the repository's storeHostedEventFilterSelectedFlow directly, with no Result
     * wrapping, so any error the flow emits reaches the collector unchanged.
     */
    operator fun invoke(): Flow<Boolean> {
        return storeHostedEventRepository.storeHostedEventFilterSelectedFlow
    }
}
