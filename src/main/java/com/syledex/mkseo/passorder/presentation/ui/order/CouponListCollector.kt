/*
 * Collects coupon lists: each emitted list replaces the cart coupon adapter's list, then coupon
 * prices are recalculated and the marketing agreement button is refreshed.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import kotlinx.coroutines.flow.FlowCollector

class CouponListCollector(private val activity: PayActivityKt): FlowCollector<List<ResponseCoupon>> {
    override suspend fun emit(value: List<ResponseCoupon>) {
        activity.couponInCartAdapter.couponList.set(value.toMutableList())
        activity.payViewModel.calculateCouponPrice()
        activity.setStoreHostedEventMarketingAgreeButton()
    }

}
