/*
 * Fetches share info for one store news item by its id through the repository, wrapping the
 * outcome in a Result.
 */
package com.ralrarix.domain.usecase.news

import com.ralrarix.domain.model.news.StoreNewsShareInfoModel
import com.ralrarix.domain.repository.news.StoreNewsRepository
import javax.inject.Inject

class GetStoreNewsShareInfoUseCase @Inject constructor(
    private val storeNewsRepository: StoreNewsRepository
) {
    /**
     * A successful Result can still hold null, which is different from a failure caused by an
     * exception.
     */
    suspend operator fun invoke(storeNewsId: String): Result<StoreNewsShareInfoModel?> =
        runCatching {
            storeNewsRepository.getStoreNewsShareInfo(storeNewsId)
        }
}
