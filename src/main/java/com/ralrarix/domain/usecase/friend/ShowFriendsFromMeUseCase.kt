/*
 * Asks the repository to delete privacy-friend entries of the hide type code for the given phone
 * numbers or all friends, and wraps any thrown exception in a Result.
 */
package com.ralrarix.domain.usecase.friend

import com.ralrarix.core.common.type.ModifyFriendStateType
import com.ralrarix.domain.repository.FriendRepository
import javax.inject.Inject

class ShowFriendsFromMeUseCase @Inject constructor(
    private val friendRepository: FriendRepository
) {
    /**
     * Both arguments have defaults, so a bare call sends a null list and false.
     */
    suspend operator fun invoke(
        friendsPhoneNumber: List<String>? = null,
        isAllFriends: Boolean = false
    ): Result<Unit> {
        return runCatching {
            friendRepository.deletePrivacyFriendsByType(
                friendsPhoneNumber,
                ModifyFriendStateType.HIDE.code,
                isAllFriends
            )
        }
    }
}
