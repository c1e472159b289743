/*
 * Loads friend-invite information for a start and end date range, capped by a limit, from the
 * injected InviteRepository. One singleton instance is shared wherever it is injected, and the
 * call must run inside a coroutine.
 */
package com.ralrarix.domain.usecase.invite

import com.ralrarix.domain.model.invite.FriendInvite
import com.ralrarix.domain.repository.InviteRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFriendInviteInfoUseCase @Inject constructor(
    private val inviteRepository: InviteRepository
) {
    suspend operator fun invoke(
        limit: Int,
        startDate: String,
        endDate: String
    ): Result<FriendInvite> {
        // Repository exceptions become a failed Result; limit and dates are forwarded unchecked.
        return runCatching {
            inviteRepository.getFriendsInviteInfo(limit, startDate, endDate)
        }
    }
}
