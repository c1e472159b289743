/*
 * Orders coupons ascending by the declaration order of their EnumAdjustmentsTarget value.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.coupon.ResponseCoupon

/**
 * 쿠폰 적용 대상(adjustmentsTarget)의 순서대로 정렬
 * */
internal class CouponAdjustmentsTargetComparator : Comparator<ResponseCoupon> {
    override fun compare(o1: ResponseCoupon, o2: ResponseCoupon): Int {
        // Lower ordinals sort first, and coupons sharing a target compare as equal.
        return compareValues(o1.adjustmentsTarget.ordinal, o2.adjustmentsTarget.ordinal)
    }
}
