/*
 * Defines a closed set of states for friend-invite data, so a `when` over them must handle
 * initial, invite loaded, invitees loaded and both failure kinds.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import com.ralrarix.domain.model.invite.FriendInvite

sealed interface FriendInviteUiModel {

    object Init: FriendInviteUiModel

    data class SuccessFriendInvite(
        val data: FriendInvite
    ): FriendInviteUiModel

    data class SuccessInvitee(val data: List<FriendInvite.Invitee>): FriendInviteUiModel

    /**
     * Carries an integer code with the failure, while the Failure object below holds no detail.
     */
    data class FailureCode(val code: Int): FriendInviteUiModel

    object Failure: FriendInviteUiModel
}
