package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.enumset.coupon.EnumAdjustmentsTarget
import com.ralrarix.domain.serialized.coupon.ResponseCoupon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Returns a cold flow that groups coupons by adjustmentsTarget. For a non-empty input it emits
 * three pairs in a fixed order, PASS_ORDER, STORE and FRANCHISE, each holding that target's
 * ordinal and its coupons. Coupons with any other target are dropped.
 */
fun sortCouponList(couponList: List<ResponseCoupon>): Flow<Pair<Int, List<ResponseCoupon>>> = flow {

    // For the input [a: PASS_ORDER, b: STORE], it emits PASS_ORDER with [a], STORE with [b], and
    // FRANCHISE with an empty list.
    if (couponList.isNotEmpty()) {

        val passOrderCouponList = couponList.filter { it.adjustmentsTarget == EnumAdjustmentsTarget.PASS_ORDER }

        emit(Pair(EnumAdjustmentsTarget.PASS_ORDER.ordinal, passOrderCouponList))

        val storeOrderCouponList = couponList.filter { it.adjustmentsTarget == EnumAdjustmentsTarget.STORE }

        emit(Pair(EnumAdjustmentsTarget.STORE.ordinal, storeOrderCouponList))

        val franchiseOrderCouponList = couponList.filter { it.adjustmentsTarget == EnumAdjustmentsTarget.FRANCHISE }

        emit(Pair(EnumAdjustmentsTarget.FRANCHISE.ordinal, franchiseOrderCouponList))

    } else {

        // -1 can never be an ordinal, so it tells collectors that the input list was empty.
        emit(Pair(-1, emptyList()))
    }
}
