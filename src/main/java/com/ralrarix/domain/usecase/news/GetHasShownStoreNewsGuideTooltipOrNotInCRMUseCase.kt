/*
 * Reads the repository's flag for whether the store news guide tooltip in CRM has been shown,
 * returning it in a Result.
 */
package com.ralrarix.domain.usecase.news

import com.ralrarix.domain.repository.news.StoreNewsRepository
import javax.inject.Inject

class GetHasShownStoreNewsGuideTooltipOrNotInCRMUseCase @Inject constructor(
    private val storeNewsRepository: StoreNewsRepository
) {
    /**
     * Not suspend because it only reads a repository property and does not await anything.
     */
    operator fun invoke(): Result<Boolean> = runCatching {
        storeNewsRepository.hasShownStoreNewsGuideInCRMInTooltip
    }
}
