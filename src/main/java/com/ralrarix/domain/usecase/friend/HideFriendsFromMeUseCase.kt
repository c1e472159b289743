/*
 * Applies the HIDE privacy type to the listed phone numbers or, by flag, to all friends. When
 * asked, it also saves the date that the user opted out of the hide-friend dialog. Exceptions from
 * either call come back as a failed Result.
 */
package com.ralrarix.domain.usecase.friend

import com.ralrarix.core.common.type.ModifyFriendStateType
import com.ralrarix.domain.repository.FriendRepository
import javax.inject.Inject

class HideFriendsFromMeUseCase @Inject constructor(
    private val friendRepository: FriendRepository,
) {
    /**
     * Unlike the birthday variant, isAllFriends defaults to false here.
     */
    suspend operator fun invoke(
        friendsPhoneNumber: List<String>?,
        isCheckedNotShowDialog: Boolean,
        isAllFriends: Boolean = false,
    ): Result<Unit> =
        runCatching {
            friendRepository.postPrivacyFriendsByType(
                friendsPhoneNumber = friendsPhoneNumber,
                type = ModifyFriendStateType.HIDE.code,
                isAllFriends = isAllFriends,
            )
            // This runs only when the post above returned without throwing.
            if (isCheckedNotShowDialog) {
                friendRepository.setCheckedDateNotShowHideFriendDialog()
            }
        }
}
