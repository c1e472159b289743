/*
 * Result of comparing the confirmation password; its only failure, a mismatch, carries a message.
 */
package com.ralrarix.feature.auth.email.model

sealed interface PasswordConfirmValidationEvent {
    object Success : PasswordConfirmValidationEvent
    sealed class Fail(val message: String) : PasswordConfirmValidationEvent {
        object Different: Fail(message = "비밀번호가 일치하지 않습니다")
    }
}
