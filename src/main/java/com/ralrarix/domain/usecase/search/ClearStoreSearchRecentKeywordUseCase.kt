/*
 * Clears the stored list of recent store search keywords through the repository named "Store".
 */
package com.ralrarix.domain.usecase.search

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ClearStoreSearchRecentKeywordUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * A thrown exception is caught and discarded, so this call always completes with Unit and
     * reports no failure to callers.
     */
    suspend operator fun invoke(): Unit = runCatching {
        storeRepository.clearStoreSearchRecentKeyword()
    }.getOrNull()
        ?: Unit
}
