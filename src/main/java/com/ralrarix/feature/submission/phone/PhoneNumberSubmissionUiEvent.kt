/*
 * Outcomes of a phone number submission: loading, success, or failure with optional code.
 */
package com.ralrarix.feature.submission.phone

sealed interface PhoneNumberSubmissionUiEvent {
    object Loading: PhoneNumberSubmissionUiEvent
    object Success: PhoneNumberSubmissionUiEvent
    data class Failure(val code: Int? = null): PhoneNumberSubmissionUiEvent
}
