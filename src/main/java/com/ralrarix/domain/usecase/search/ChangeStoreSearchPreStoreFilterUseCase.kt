/*
 * Saves the pre-store search filter flag through the repository registered under the name "Store".
 */
package com.ralrarix.domain.usecase.search

import com.ralrarix.domain.repository.StoreRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ChangeStoreSearchPreStoreFilterUseCase @Inject constructor(
    @Named("Store") private val storeRepository: StoreRepository
) {
    /**
     * Any exception from the save is swallowed, and the result is folded into Unit, so callers
     * cannot tell success from failure.
     */
    suspend operator fun invoke(isFilter: Boolean): Unit = runCatching {
        storeRepository.saveStoreSearchFilterPreStore(isFilter)
    }.getOrNull() ?: Unit
}
