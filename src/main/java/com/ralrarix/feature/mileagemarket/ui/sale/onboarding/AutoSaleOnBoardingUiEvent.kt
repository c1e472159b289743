/*
 * Events the onboarding view model sends: a failure message, or success after the agreement
 * update.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding

sealed interface AutoSaleOnBoardingUiEvent {
    data class FailUpdateAgreement(val message: String) : AutoSaleOnBoardingUiEvent

    data object SuccessUpdateAgreement : AutoSaleOnBoardingUiEvent
}
