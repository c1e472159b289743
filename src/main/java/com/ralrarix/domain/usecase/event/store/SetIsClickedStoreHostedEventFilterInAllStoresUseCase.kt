/*
 * Asks the repository to mark the all-stores hosted-event filter as clicked, returning any thrown
 * exception as a failed Result.
 */
package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository

import javax.inject.Inject

class SetIsClickedStoreHostedEventFilterInAllStoresUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
){
    operator fun invoke(): Result<Unit> = runCatching {
        storeHostedEventRepository.setIsClickedStoreHostedEventFilterInAllStores()
    }
}
