/*
 * Supplies the hidden-friends tab of the friend manage screen with its data and its update action.
 * The count and the paged list both come from keyword use cases filtered by
 * FriendStateType.HIDDEN.code, and the update request is handed to ShowFriendsFromMeUseCase. The
 * three overrides fill hooks declared by FriendManageViewModel, which decides when each one runs.
 */
package com.ralrarix.friend.hide.friends.hidden

import androidx.paging.PagingData
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.ShowFriendsFromMeUseCase
import com.ralrarix.friend.hide.common.viewmodel.FriendManageViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HiddenFriendViewModel @Inject constructor(
    private val getFriendPageWithKeywordUseCase: GetFriendPageWithKeywordUseCase,
    private val getFriendTotalCountWithKeywordUseCase: GetFriendTotalCountWithKeywordUseCase,
    private val showFriendsFromMeUseCase: ShowFriendsFromMeUseCase,
) : FriendManageViewModel() {
    /**
     * Count and page queries pass the same keyword and HIDDEN code, so the total shown matches the
     * filter of the paged list.
     */
    override suspend fun getFriendCountByState(keyword: String): Result<Int> {
        return getFriendTotalCountWithKeywordUseCase(
            keyword,
            FriendStateType.HIDDEN.code,
        )
    }

    override fun getFriendsByState(keyword: String): Flow<PagingData<GiftFriendData>> {
        return getFriendPageWithKeywordUseCase(
            keyword,
            FriendStateType.HIDDEN.code,
        )
    }

    /**
     * The phone list may be null; it and isAllFriends are passed through unchanged, and how they
     * combine is decided by the use case.
     */
    override suspend fun requestUpdateFriendsByType(
        friendsPhoneNumber: List<String>?,
        isAllFriends: Boolean,
    ): Result<Unit> {
        return showFriendsFromMeUseCase.invoke(
            friendsPhoneNumber,
            isAllFriends,
        )
    }
}
