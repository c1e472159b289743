/*
 * Events the email and password signup flow emits: loading, whether the email is already taken, an
 * initialization or network failure, and a request to pop back.
 */
package com.ralrarix.feature.auth.email.signup

sealed interface EmailPasswordInputUiEvent {
    object Loading : EmailPasswordInputUiEvent

    sealed class Success : EmailPasswordInputUiEvent {
        object DuplicatedEmail : Success()
        object NotDuplicated : Success()
    }

    sealed class Failure : EmailPasswordInputUiEvent {
        object InitializeFailure: Failure()
        data class NetworkFailure(val code: Int? = null): Failure()
    }

    data object PopBackStack : EmailPasswordInputUiEvent
}
