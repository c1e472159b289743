/*
 * Pairs a LocalDate with a Set of coordinates, so equal pairs collapse.
 */
package com.ralrarix.data.model.coupon

import java.time.LocalDate

data class LatestInterestedFakeCouponsEntity(
    val date: LocalDate,
    val position: Set<LatestInterestedFakeCouponEntity>
)
