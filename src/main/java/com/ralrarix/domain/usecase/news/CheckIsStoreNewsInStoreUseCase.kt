/*
 * Asks the store news repository whether the given store has news, and wraps the answer, or any
 * exception thrown, in a Result.
 */
package com.ralrarix.domain.usecase.news

import com.ralrarix.domain.repository.news.StoreNewsRepository
import javax.inject.Inject

class CheckIsStoreNewsInStoreUseCase @Inject constructor(
    private val storeNewsRepository: StoreNewsRepository
) {
    suspend operator fun invoke(storeId: String): Result<Boolean> =
        runCatching {
            storeNewsRepository.checkIsStoreNewsInStore(storeId)
        }
}
