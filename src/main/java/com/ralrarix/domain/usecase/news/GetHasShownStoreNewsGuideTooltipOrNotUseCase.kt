/*
 * Reads the repository's flag for whether the store news guide tooltip has been shown, returning
 * it in a Result.
 */
package com.ralrarix.domain.usecase.news

import com.ralrarix.domain.repository.news.StoreNewsRepository
import javax.inject.Inject

class GetHasShownStoreNewsGuideTooltipOrNotUseCase @Inject constructor(
    private val storeNewsRepository: StoreNewsRepository
) {
    /**
     * Not suspend because it only reads a repository property, and any exception becomes a failed
     * Result.
     */
    operator fun invoke(): Result<Boolean> = runCatching {
        storeNewsRepository.hasShownStoreNewsGuideTooltip
    }
}
