/*
 * Outcomes the call order event view model emits once each: a loading signal, successes for a
 * loaded page or a page emptied by filtering, and failures.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

sealed interface CallOrderEventFragmentUiEvent {
    object Loading : CallOrderEventFragmentUiEvent

    sealed interface Success : CallOrderEventFragmentUiEvent {
        object GetCallOrderEventCouponsFilteredDataEmpty : Success
        object GetCoupon : Success
    }

    /**
     * code holds the HTTP status for HTTP errors and stays null for other errors.
     */
    sealed class Failure(
        open val code: Int?,
    ) : CallOrderEventFragmentUiEvent {
        data class GetCoupon(
            override val code: Int? = null
        ) : Failure(code = code)

        data class GetCouponCnt(
            override val code: Int? = null
        ) : Failure(code = code)
    }

}
