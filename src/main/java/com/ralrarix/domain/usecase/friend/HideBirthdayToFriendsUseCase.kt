/*
 * Applies the hide-my-birthday privacy setting to the listed phone numbers or, by flag, to all
 * friends. When asked, it also saves the date that the user opted out of the related dialog. Both
 * repository calls run inside runCatching, so a thrown exception becomes a failed Result.
 */
package com.ralrarix.domain.usecase.friend

import com.ralrarix.core.common.type.ModifyFriendStateType
import com.ralrarix.domain.repository.FriendRepository
import javax.inject.Inject

class HideBirthdayToFriendsUseCase @Inject constructor(
    private val friendRepository: FriendRepository,
) {
    suspend operator fun invoke(
        friendsPhoneNumber: List<String>?,
        isCheckedNotShowDialog: Boolean,
        isAllFriends: Boolean,
    ): Result<Unit> =
        runCatching {
            friendRepository.postPrivacyFriendsByType(
                friendsPhoneNumber = friendsPhoneNumber,
                type = ModifyFriendStateType.HIDE_MY_BIRTHDAY.code,
                isAllFriends = isAllFriends,
            )
            // The opt-out date is saved only after the privacy post returns; if the post throws,
            // this step is skipped and the failure is returned.
            if (isCheckedNotShowDialog) {
                friendRepository.setCheckedDateNotShowHideBirthdayDialog()
            }
        }
}
