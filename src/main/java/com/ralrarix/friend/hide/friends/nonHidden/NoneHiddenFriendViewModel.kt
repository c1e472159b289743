/*
 * Backs the tab that lists friends who are not hidden and lets the user hide them. The count, the
 * paged list and the hide request all pass FriendStateType.NOT_HIDDEN's code or the hide use case
 * to the injected use cases, through overrides of FriendManageViewModel. The dialog flag starts
 * eagerly as true, so the confirm dialog counts as needed until the use case emits. The "don't
 * show again" choice is stored first and then sent with the next hide request.
 */
package com.ralrarix.friend.hide.friends.nonHidden

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ralrarix.core.common.type.FriendStateType
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.ralrarix.domain.usecase.friend.GetFriendPageWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.GetFriendTotalCountWithKeywordUseCase
import com.ralrarix.domain.usecase.friend.HideFriendsFromMeUseCase
import com.ralrarix.domain.usecase.friend.IsNeedShowCheckHideFriendFromMeUseCase
import com.ralrarix.friend.hide.common.viewmodel.FriendManageViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * 숨김 관리에서 전체 친구 탭 ViewModel
 */
@HiltViewModel
class NoneHiddenFriendViewModel @Inject constructor(
    private val getFriendPageWithKeywordUseCase: GetFriendPageWithKeywordUseCase,
    private val getFriendTotalCountWithKeywordUseCase: GetFriendTotalCountWithKeywordUseCase,
    private val hideFriendsFromMeUseCase: HideFriendsFromMeUseCase,
    private val isNeedShowCheckHideFriendFromMeUseCase: IsNeedShowCheckHideFriendFromMeUseCase
) : FriendManageViewModel() {

    /**
     * Only updateIsViewGAEventSent changes this, and only to true, so the view event is sent at
     * most once for the life of this ViewModel.
     */
    private var _isViewGAEventSent: Boolean = false // 화면 조회 GA 이벤트 중복 전송 방지 플래그

    // 친구 숨김 확인 다이얼로그 표출 여부
    val isNeedShowCheckDialog: StateFlow<Boolean> = isNeedShowCheckHideFriendFromMeUseCase()
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // 친구 숨김 확인 다이얼로그의 다시 보지 않기 체크 여부
    private var _isCheckedNotShowDialog: Boolean = false

    /**
     * The failure comes back inside the Result and is not thrown, so callers must check it.
     */
    override suspend fun getFriendCountByState(keyword: String): Result<Int> = getFriendTotalCountWithKeywordUseCase(
        searchKeyword = keyword,
        friendStateType = FriendStateType.NOT_HIDDEN.code
    )

    /**
     * Each call builds a new paging flow for the given keyword, so the caller should collect it
     * again after the keyword changes.
     */
    override fun getFriendsByState(keyword: String): Flow<PagingData<GiftFriendData>> =
        getFriendPageWithKeywordUseCase(searchKeyword = keyword, friendStateType = FriendStateType.NOT_HIDDEN.code)

    /**
     * Reads _isCheckedNotShowDialog when called, so setIsCheckedNotShowDialog must run before this
     * call.
     */
    override suspend fun requestUpdateFriendsByType(friendsPhoneNumber: List<String>?, isAllFriends: Boolean) =
        hideFriendsFromMeUseCase(
            friendsPhoneNumber = friendsPhoneNumber,
            isAllFriends = isAllFriends,
            isCheckedNotShowDialog = _isCheckedNotShowDialog
        )

    /**
     * Has no effect on its own until the next hide request.
     */
    fun setIsCheckedNotShowDialog(isChecked: Boolean) {
        _isCheckedNotShowDialog = isChecked
    }

    /**
     * The screen checks this before sending its view event and then calls updateIsViewGAEventSent.
     */
    fun isViewGAEventSent() = _isViewGAEventSent

    fun updateIsViewGAEventSent() {
        _isViewGAEventSent = true
    }
}
