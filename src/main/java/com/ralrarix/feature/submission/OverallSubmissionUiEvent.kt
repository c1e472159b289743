/*
 * Events for a report: loading, success, or failure with an optional error code.
 */
package com.ralrarix.feature.submission

sealed interface OverallSubmissionUiEvent {
    object Loading : OverallSubmissionUiEvent
    object Success : OverallSubmissionUiEvent
    data class Failure(val code: Int? = null) : OverallSubmissionUiEvent
}
