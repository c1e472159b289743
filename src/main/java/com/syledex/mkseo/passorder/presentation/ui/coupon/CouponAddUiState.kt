/*
 * Outcomes that CouponAddViewModel emits for a coupon registration or a back press, each handled
 * by CouponAddActivity's observer.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon

sealed interface CouponAddUiState {

    data object Success : CouponAddUiState
    data class FailureCode(val code: Int) : CouponAddUiState
    data object Failure : CouponAddUiState

    data object OpenCoffeeGiftEventPopup : CouponAddUiState
    data object FinishActivity : CouponAddUiState
}
