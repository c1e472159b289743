/*
 * Send-message outcomes keyed to a Contact rather than a row binding. Both result cases carry the
 * contact and an integer code, while Init and Failure carry nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite

import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model.Contact

sealed interface SendMessageUiState {
    object Init: SendMessageUiState

    data class SuccessSendMessage(
        val contact: Contact,
        val code: Int
    ): SendMessageUiState

    data class FailureCode(
        val contact: Contact,
        val code: Int
    ): SendMessageUiState

    object Failure: SendMessageUiState
}
