/*
 * Holds a single latitude and longitude pair as Float values.
 */
package com.ralrarix.data.model.coupon

data class LatestInterestedFakeCouponEntity(
    val latitude: Float,
    val longitude: Float
)
