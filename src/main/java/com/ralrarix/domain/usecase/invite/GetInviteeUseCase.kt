/*
 * Fetches one page of invitees from InviteRepository, passing limit and page through unchanged.
 * Any exception from the repository is returned as a failed Result instead of being thrown.
 */
package com.ralrarix.domain.usecase.invite

import com.ralrarix.domain.model.invite.FriendInvite
import com.ralrarix.domain.repository.InviteRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetInviteeUseCase @Inject constructor(
    private val inviteRepository: InviteRepository
) {
    suspend operator fun invoke(
        limit: Int,
        page: Int
    ): Result<List<FriendInvite.Invitee>> {
        return runCatching {
            inviteRepository.getInvitee(limit, page)
        }
    }
}
