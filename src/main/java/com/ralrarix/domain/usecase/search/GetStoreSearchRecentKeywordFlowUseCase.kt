/*
 * Exposes the recent store search keywords as a Flow of strings taken directly from the "Store"
 * repository.
 */
package com.ralrarix.domain.usecase.search

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class GetStoreSearchRecentKeywordFlowUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * Nothing is caught here, so collectors must handle any error the repository flow emits.
     */
    operator fun invoke(): Flow<List<String>> = storeRepository.getStoreSearchRecentKeywordFlow()
}
