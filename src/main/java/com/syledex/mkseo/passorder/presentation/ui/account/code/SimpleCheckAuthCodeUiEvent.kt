/*
 * Defines the closed set of events for sending, checking and resending an auth code: one loading
 * state, three success kinds and four failure kinds, so a `when` over them can be exhaustive.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code

import com.ralrarix.domain.model.error.ResponseError

sealed interface SimpleCheckAuthCodeUiEvent {
    sealed interface Success : SimpleCheckAuthCodeUiEvent {
        data object SendAuthCode : Success
        data object CheckAuthCode : Success
        data object ResendAuthCode : Success
    }

    data object Loading : SimpleCheckAuthCodeUiEvent

    sealed interface Fail : SimpleCheckAuthCodeUiEvent {
        data object PhoneNumberBlank : Fail
        data class FailMessage(val message: String) : Fail
        /**
         * Both fields are nullable, so handlers must cope with a failure that carries neither a
         * code nor an error body.
         */
        data class SendAuthCode(val code: Int?, val errorBody: ResponseError?) : Fail
        data class CheckAuthCode(val code: Int?, val errorBody: ResponseError?) : Fail
    }
}
