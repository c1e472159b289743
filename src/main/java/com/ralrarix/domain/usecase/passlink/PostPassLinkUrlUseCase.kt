/*
 * Posts the given URL through the pass link repository and returns the resulting PassLinkUrl, or
 * any exception thrown on the way, wrapped in a Result.
 */
package com.ralrarix.domain.usecase.passlink

import com.ralrarix.domain.model.passlink.PassLinkUrl
import com.ralrarix.domain.repository.PassLinkRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostPassLinkUrlUseCase @Inject constructor(
    private val passLinkRepository: PassLinkRepository
) {
    suspend operator fun invoke(url: String): Result<PassLinkUrl> = kotlin.runCatching {
        passLinkRepository.postPassLinkInfo(url)
    }
}
