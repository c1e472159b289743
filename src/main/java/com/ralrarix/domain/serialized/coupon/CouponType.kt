/*
 * Declares three coupon categories, in the order NONE, NORMAL, STORE_HOSTED_EVENT.
 */
package com.ralrarix.domain.serialized.coupon

enum class CouponType {
    NONE,
    NORMAL,
    STORE_HOSTED_EVENT,
}
