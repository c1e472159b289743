/*
 * Two data-less outcomes a password change reports to the UI.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

sealed interface PasswordChangeUiEvent {

    object Failure : PasswordChangeUiEvent

    object Success : PasswordChangeUiEvent
}
