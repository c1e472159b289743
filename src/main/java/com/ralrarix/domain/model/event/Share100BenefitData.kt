/*
 * Groups friend, coupon and benefit counts as plain integers without validation.
 */
package com.ralrarix.domain.model.event

data class Share100BenefitData(
    val friendCount: Int,
    val couponCount: Int,
    val benefit: Int
)
