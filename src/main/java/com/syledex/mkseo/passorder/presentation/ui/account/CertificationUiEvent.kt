/*
 * Outcomes of identity verification: success or one of three failures, of which only ServerError
 * supplies a code.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

sealed interface CertificationUiEvent {

    object Success : CertificationUiEvent

    sealed class Failure(open val code: Int? = null) : CertificationUiEvent {
        data class ServerError(override val code: Int?) : Failure(code)
        object CertificationMisMatch : Failure()
        object Etc : Failure()
    }
}
