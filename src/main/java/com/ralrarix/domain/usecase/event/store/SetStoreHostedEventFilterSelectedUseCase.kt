/*
 * Passes the new selected state of the store-hosted event filter to the repository, reporting any
 * thrown exception as a failed Result.
 */
package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository

import javax.inject.Inject

class SetStoreHostedEventFilterSelectedUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
){
    suspend operator fun invoke(isSelected: Boolean): Result<Unit> = runCatching {
        storeHostedEventRepository.setStoreHostedEventFilterSelected(isSelected)
    }
}
