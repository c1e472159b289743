/*
 * Emits the mileage earned on a reorder, starting from a known price rather than cart items.
 * Eligible coupons, then used mileage, reduce it, and the remainder times the store's mileage rate
 * is emitted.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.ralrarix.domain.serialized.store.ResponseStore

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.emitSaveMileagePointInReorder(
    price: Int,
    usedCouponList: List<ResponseCoupon>?,
    usedMileagePoint: Int,
    store: ResponseStore
) {
    var ret = price
    usedCouponList
        ?.filter {
            it.adjustmentsTarget != EnumAdjustmentsTarget.PASS_ORDER
                    && it.accumulateType != "ACCUMULATE"
        }
        ?.forEach { coupon ->
            ret -= (if (coupon.benefit > 1.0)
                coupon.benefit
            else {
                // Unlike the cart calculation, this rate discount is truncated, not rounded up,
                // e.g. 0.1 on 12345 removes 1234.
                ret * coupon.benefit
            }).toInt()
        }

    ret -= usedMileagePoint

    if (ret <= 0) {
        emit(0)
    } else {
        val anInt = (store.mileageData?.mileageRate ?: 0.0f) * ret
        val value: Int = anInt.toInt()
        emit(value)
    }
}
