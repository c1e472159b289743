/*
 * Closed set of coupon list rows: titles, two Integration wrappers and one Division object.
 */
package com.ralrarix.domain.model.user

sealed class CouponListItem {
    data class Title(val title: String) : CouponListItem()
    data class PassorderCoupon(val coupon: Integration.Coupon) : CouponListItem()
    data class StoreCoupon(val coupon: Integration.StoreSaving) : CouponListItem()
    object Division : CouponListItem()
}
