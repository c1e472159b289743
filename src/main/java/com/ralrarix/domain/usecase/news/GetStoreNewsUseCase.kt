/*
 * Loads one page of a store's news from the repository using a cursor and a page size, wrapping
 * the list or any exception in a Result.
 */
package com.ralrarix.domain.usecase.news

import com.ralrarix.domain.model.news.StoreNewsModel
import com.ralrarix.domain.repository.news.StoreNewsRepository
import javax.inject.Inject

class GetStoreNewsUseCase @Inject constructor(
    private val storeNewsRepository: StoreNewsRepository
) {
    companion object {
        /**
         * Default page size when the caller gives no limit; for example, omitting the limit
         * requests 10 items.
         */
        private const val COUNT_STORE_NEWS = 10
    }

    suspend operator fun invoke(
        storeId: String,
        cursor: String,
        limit: Int = COUNT_STORE_NEWS
    ): Result<List<StoreNewsModel>> =
        runCatching {
            // The store id, cursor and limit are passed through unchanged, so their meaning is set
            // by the repository.
            storeNewsRepository.getStoreNews(
                storeId = storeId,
                cursor = cursor,
                limit = limit
            )
        }
}
