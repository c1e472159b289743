/*
 * Events the submission screen reacts to, where a failure may carry a numeric code.
 */
package com.ralrarix.feature.submission.etc

sealed interface EtcReasonSubmissionUiEvent {
    object Loading : EtcReasonSubmissionUiEvent
    object Success : EtcReasonSubmissionUiEvent
    data class Failure(val code: Int? = null) : EtcReasonSubmissionUiEvent
}
