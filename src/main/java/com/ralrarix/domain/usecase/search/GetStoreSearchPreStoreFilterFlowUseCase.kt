/*
 * Exposes the saved pre-store filter flag as a Flow read straight from the "Store" repository.
 */
package com.ralrarix.domain.usecase.search

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class GetStoreSearchPreStoreFilterFlowUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * Not suspending and without runCatching, so any error raised by the flow reaches the
     * collector.
     */
    operator fun invoke(): Flow<Boolean> = storeRepository.getStoreSearchFilterPreStoreFlow()
}
