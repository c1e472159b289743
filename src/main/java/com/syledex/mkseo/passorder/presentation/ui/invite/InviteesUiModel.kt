/*
 * States for the invitee list screen: SuccessSetInvitee replaces the adapter items,
 * SuccessAddInvitee appends a page, and FailureCode carries a server code.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import com.ralrarix.domain.model.invite.FriendInvite

sealed interface InviteesUiModel {
    object Init : InviteesUiModel

    data class SuccessSetInvitee(val data : List<FriendInvite.Invitee>) : InviteesUiModel
    data class SuccessAddInvitee(val data : List<FriendInvite.Invitee>) : InviteesUiModel
    data class FailureCode(val code : Int) : InviteesUiModel

    object Failure : InviteesUiModel
}
