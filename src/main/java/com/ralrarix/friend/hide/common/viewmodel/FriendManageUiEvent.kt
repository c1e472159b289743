/*
 * Sealed set of UI states and results for friend management, so a when over it can cover every
 * case without an else branch.
 */
package com.ralrarix.friend.hide.common.viewmodel

sealed interface FriendManageUiEvent {

    object Loading : FriendManageUiEvent

    object UnInitialized : FriendManageUiEvent

    object SuccessLoadFriendsCount : FriendManageUiEvent

    object SuccessUpdateAllFriendsState : FriendManageUiEvent

    sealed interface Fail : FriendManageUiEvent {
        data class UpdateFriendsState(val message: String) : Fail
    }

    /**
     * Carries the number of friends whose state was changed.
     */
    data class SuccessUpdateFriendsState(val friendsCount: Int) : FriendManageUiEvent
}
