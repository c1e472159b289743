/*
 * Saves a keyword to the recent store search history kept by the repository named "Store".
 */
package com.ralrarix.domain.usecase.search

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SaveStoreSearchRecentKeywordUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * The keyword is passed on unchanged, and any exception from saving is caught, so the call
     * always ends with Unit.
     */
    suspend operator fun invoke(keyword: String): Unit = runCatching {
        storeRepository.saveStoreSearchKeyword(keyword)
    }.getOrNull()
        ?: Unit
}
