/*
 * Passes the given phone numbers and the all-friends flag to the repository's delete of
 * privacy-friend entries, always using the hide-my-birthday type code.
 */
package com.ralrarix.domain.usecase.friend

import com.ralrarix.core.common.type.ModifyFriendStateType
import com.ralrarix.domain.repository.FriendRepository
import javax.inject.Inject

class ShowBirthdayToFriendsUseCase @Inject constructor(
    private val friendRepository: FriendRepository
) {
    suspend operator fun invoke(friendsPhoneNumber: List<String>?, isAllFriends: Boolean): Result<Unit> {
        // Any exception from the repository becomes a failed Result instead of propagating to the
        // caller.
        return runCatching {
            friendRepository.deletePrivacyFriendsByType(
                friendsPhoneNumber,
                ModifyFriendStateType.HIDE_MY_BIRTHDAY.code,
                isAllFriends
            )
        }
    }
}
