/*
 * Loading, success, or a failure naming which of three data requests failed.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

sealed interface NaverReviewEventUiEvent {
    data object Loading : NaverReviewEventUiEvent
    /**
     * Each failure subtype carries an optional numeric code, which is null when none is passed.
     */
    sealed class Failure(open val code: Int?) : NaverReviewEventUiEvent {
        data class GetRecentCallOrders(override val code: Int? = null) : Failure(code)
        data class GetNearCallOrderStores(override val code: Int? = null) : Failure(code)
        data class GetParticipationAnalysis(override val code: Int? = null) : Failure(code)
    }

    data object Success : NaverReviewEventUiEvent
}
