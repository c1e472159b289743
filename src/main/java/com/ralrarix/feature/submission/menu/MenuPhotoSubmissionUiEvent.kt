/*
 * Submission screen events: loading, success, or failure with an optional error code.
 */
package com.ralrarix.feature.submission.menu

sealed interface MenuPhotoSubmissionUiEvent {
    object Loading : MenuPhotoSubmissionUiEvent
    object Success : MenuPhotoSubmissionUiEvent
    data class Failure(val code: Int? = null) : MenuPhotoSubmissionUiEvent
}
