/*
 * Supplies the data behind the right-hand tab: friend counts and paged friend lists filtered by
 * the BIRTHDAY_NOT_HIDDEN state and a search keyword, plus the request that hides the birthday
 * from chosen or all friends. It also keeps state that the fragment reads and writes. This covers
 * whether the confirmation dialog is needed, whether the tab view event was already sent, and the
 * dialog checkbox value, which goes out with each hide request.
 */
package com.ralrarix.friend.hide.birthday.nonHidden

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.HideBirthdayToFriendsUseCase
import com.ralrarix.domain.usecase.friend.IsNeedShowCheckHideBirthdayFromFriendUseCase
import com.ralrarix.friend.hide.common.viewmodel.FriendManageViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal class NoneBirthdayHiddenFriendViewModel @Inject constructor(
    private val getFriendPageWithKeywordUseCase: GetFriendPageWithKeywordUseCase,
    private val getFriendTotalCountWithKeywordUseCase: GetFriendTotalCountWithKeywordUseCase,
    private val hideBirthdayToFriendsUseCase: HideBirthdayToFriendsUseCase,
    private val isNeedShowCheckHideBirthdayFromFriendUseCase: IsNeedShowCheckHideBirthdayFromFriendUseCase,
) : FriendManageViewModel() {

    /**
     * Collection starts eagerly when the view model is created, so the value is usually ready
     * before the first tap, and it reads true until the use case emits.
     */
    val isNeedShowCheckDialog: StateFlow<Boolean> = isNeedShowCheckHideBirthdayFromFriendUseCase()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * It is readable from outside but set only through updateIsViewGAEventSent, and once true it
     * stays true for the view model's lifetime.
     */
    var isViewGAEventSent: Boolean = false; private set
    /**
     * This defaults to false, so a hide sent while no dialog is needed carries false unless an
     * earlier dialog left it set to true.
     */
    private var isCheckedNotShowDialog: Boolean = false

    override suspend fun getFriendCountByState(keyword: String): Result<Int> {
        return getFriendTotalCountWithKeywordUseCase(
            searchKeyword = keyword,
            friendStateType = FriendStateType.BIRTHDAY_NOT_HIDDEN.code
        )
    }

    override fun getFriendsByState(keyword: String): Flow<PagingData<GiftFriendData>> {
        return getFriendPageWithKeywordUseCase(
            searchKeyword = keyword,
            friendStateType = FriendStateType.BIRTHDAY_NOT_HIDDEN.code
        )
    }

    /**
     * The nullable phone list and isAllFriends are passed through unchanged, so the use case
     * decides how to treat them together.
     */
    override suspend fun requestUpdateFriendsByType(
        friendsPhoneNumber: List<String>?,
        isAllFriends: Boolean
    ): Result<Unit> {
        return hideBirthdayToFriendsUseCase(
            friendsPhoneNumber = friendsPhoneNumber,
            isCheckedNotShowDialog = isCheckedNotShowDialog,
            isAllFriends = isAllFriends
        )
    }

    fun setIsCheckedNotShowDialog(isChecked: Boolean) {
        isCheckedNotShowDialog = isChecked
    }

    fun updateIsViewGAEventSent() {
        isViewGAEventSent = true
    }
}
