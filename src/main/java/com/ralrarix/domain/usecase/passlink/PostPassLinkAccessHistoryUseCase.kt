/*
 * Posts a pass link access record after first fetching and saving a guest token, and reports the
 * outcome as a Boolean. An exception from either step is logged and yields false.
 */
package com.ralrarix.domain.usecase.passlink

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.passlink.EnumPassLinkAccessType
import com.ralrarix.domain.repository.PassLinkRepository
import com.ralrarix.domain.usecase.auth.GetGuestTokenFromServerAndSaveLocalUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostPassLinkAccessHistoryUseCase @Inject constructor(
    private val passLinkRepository: PassLinkRepository,
    private val getGuestTokenFromServerAndSaveLocalUseCase: GetGuestTokenFromServerAndSaveLocalUseCase
) {
    suspend operator fun invoke(requestId: String, accessType: EnumPassLinkAccessType): Boolean {
        return try {
            // This runs before the post. If it throws, the access history is never sent and false
            // is returned.
            getGuestTokenFromServerAndSaveLocalUseCase()
            passLinkRepository.postAccessHistory(requestId, accessType)
            true
        } catch (e: Exception) {
            Dlog.e("Failed to post access history: ${e.message}")
            false
        }
    }
}
