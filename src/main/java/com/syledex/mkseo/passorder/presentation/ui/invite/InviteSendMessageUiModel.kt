/*
 * Results of sending a message to one invitee; the success and code-failure states carry the
 * tapped row's binding, so the screen can update that exact row.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding

sealed interface InviteSendMessageUiModel {
    object Init : InviteSendMessageUiModel

    data class SuccessSendMessage(val code: Int, val binding: HolderInviteeBinding) : InviteSendMessageUiModel
    data class FailureCode(val code: Int, val binding: HolderInviteeBinding) : InviteSendMessageUiModel

    object Failure : InviteSendMessageUiModel
}
