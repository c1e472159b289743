/*
 * Models the events a user-change screen can receive: an initial state, success carrying
 * certification and validation data, a failure message, or a validation failure, with both phone
 * fields defaulting to null.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo

sealed interface ChangeUserUiEvent {
    object Init : ChangeUserUiEvent
    data class Success(val certificationInfo: AccountCertificationInfo, val validateUserInfo: ValidateUserInfo, val phone: String? = null) : ChangeUserUiEvent
    data class Failure(val msg: String) : ChangeUserUiEvent
    data class ValidateFailure(val phone: String? = null) : ChangeUserUiEvent
}
