/*
 * Asks the pay view model whether the brand 100 event coupon was used, treating any non-success
 * result as not used.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.util.ApiResult

suspend fun PayActivityKt.isUsedBrand100Coupon(): Boolean {
    val isUsedResult = payViewModel.checkBrand100EventCouponUsed()
    return when(isUsedResult) {
        is ApiResult.Success -> {
            isUsedResult.value
        }
        else -> {
            false
        }
    }
}
