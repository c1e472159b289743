/*
 * Sends a message to an invitee through InviteRepository, passing the identifier and integer
 * status unchanged. The repository's integer reply is returned wrapped in a Result.
 */
package com.ralrarix.domain.usecase.invite

import com.ralrarix.domain.repository.InviteRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InviteSendMessageUseCase @Inject constructor(
    private val inviteRepository: InviteRepository
) {
    suspend operator fun invoke(inviteeIdentifier: String, inviteeStatus: Int): Result<Int> {
        return runCatching {
            // Exceptions become a failed Result.
            inviteRepository.sendMessage(inviteeIdentifier, inviteeStatus)
        }
    }
}
