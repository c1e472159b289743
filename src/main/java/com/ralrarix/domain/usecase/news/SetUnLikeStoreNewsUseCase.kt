/*
 * Sends an unlike for one store news item, identified by its id, through the store news
 * repository.
 */
package com.ralrarix.domain.usecase.news

import com.ralrarix.domain.repository.news.StoreNewsRepository
import javax.inject.Inject

class SetUnLikeStoreNewsUseCase @Inject constructor(
    private val storeNewsRepository: StoreNewsRepository
) {
    /**
     * Returns a failed Result when the repository throws.
     */
    suspend operator fun invoke(storeNewsId: String): Result<Unit> =
        runCatching {
            storeNewsRepository.unLikeStoreNews(storeNewsId)
        }
}
