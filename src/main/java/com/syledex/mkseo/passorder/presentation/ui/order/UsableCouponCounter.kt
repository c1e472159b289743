/*
 * Counts the coupons usable at a price from (max discount, required order price) pairs. A zero
 * required price tests the max discount instead, so (3000, 0) and (0, 8000) both count at 10000.
 * An empty list gives 0.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

internal class UsableCouponCounter {
    suspend operator fun invoke(
        couponRequireds: List<Pair<Int, Int>>,
        price: Int
    ) = couponRequireds.filter { (maxDiscountPrice, requiredOrderPrice) ->
        if (requiredOrderPrice == 0) {
            return@filter maxDiscountPrice <= price
        } else {
            return@filter requiredOrderPrice <= price
        }
    }.size
}
