/*
 * Supplies the hidden-birthday friend list with a count, a paged stream and an update action, all
 * filtered by keyword and the BIRTHDAY_HIDDEN state code. FriendManageViewModel drives these
 * overrides. The update makes the birthday visible to the chosen friends or to all of them.
 */
package com.ralrarix.friend.hide.birthday.hidden

import androidx.paging.PagingData

import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.ShowBirthdayToFriendsUseCase
import com.ralrarix.friend.hide.common.viewmodel.FriendManageViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BirthdayHiddenFriendViewModel @Inject constructor(
    private val getFriendPageWithKeywordUseCase: GetFriendPageWithKeywordUseCase,
    private val getFriendTotalCountWithKeywordUseCase: GetFriendTotalCountWithKeywordUseCase,
    private val showBirthdayToFriendsUseCase: ShowBirthdayToFriendsUseCase,
) : FriendManageViewModel() {

    /**
     * It uses the same keyword and state code as getFriendsByState, so the count describes the
     * same set of friends that the page stream lists.
     */
    override suspend fun getFriendCountByState(keyword: String): Result<Int> {
        return getFriendTotalCountWithKeywordUseCase(
            keyword, FriendStateType.BIRTHDAY_HIDDEN.code
        )
    }

    override fun getFriendsByState(keyword: String): Flow<PagingData<GiftFriendData>> {
        return getFriendPageWithKeywordUseCase(
            keyword, FriendStateType.BIRTHDAY_HIDDEN.code
        )
    }

    /**
     * The phone numbers may be null, and they are passed through unchanged with isAllFriends.
     * ShowBirthdayToFriendsUseCase decides how the two combine.
     */
    override suspend fun requestUpdateFriendsByType(
        friendsPhoneNumber: List<String>?, isAllFriends: Boolean
    ): Result<Unit> {
        return showBirthdayToFriendsUseCase(
            friendsPhoneNumber, isAllFriends
        )
    }

}
