/*
 * A closed set of UI events: a toast that carries its message text, plus success, failure and
 * loading markers with no data.
 */
package com.ralrarix.togetherorder.invite.business

sealed interface OrderTogetherInviteUiEvent {
    data class FailToast(val message: String) : OrderTogetherInviteUiEvent

    data object Success : OrderTogetherInviteUiEvent
    data object Fail : OrderTogetherInviteUiEvent
    data object Loading : OrderTogetherInviteUiEvent
}
