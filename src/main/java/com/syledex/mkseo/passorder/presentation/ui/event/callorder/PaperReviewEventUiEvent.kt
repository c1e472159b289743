/*
 * Defines one-shot failure events for the paper review screen, each naming the failed request and
 * an optional HTTP code.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

sealed interface PaperReviewEventUiEvent {
    sealed class Failure(open val code: Int?) : PaperReviewEventUiEvent {
        data class GetPaperReviewList(override val code: Int? = null) : Failure(code)
        data class GetParticipationAnalysis(override val code: Int? = null) : Failure(code)
    }
}
