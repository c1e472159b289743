/*
 * Removes the recent store search keyword at a given position through the repository named
 * "Store".
 */
package com.ralrarix.domain.usecase.search

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RemoveStoreSearchRecentKeywordAtIndexUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * The index is passed on unchecked, and if the repository throws for it, for example because
     * it is out of range, the error is swallowed and Unit is returned.
     */
    suspend operator fun invoke(index: Int): Unit =
        runCatching { storeRepository.removeStoreSearchKeywordAtIndex(index) }.getOrNull()
            ?: Unit
}
