/*
 * Enumerates three kinds of mileage analysis figure, from total users to average discount
 * percentage.
 */
package com.ralrarix.data.entity.response.mileagemarket.store

enum class EnumMileageAnalysisKind {
    TOTAL_USERS_COUNT, SOLD_SALES_POSTS_COUNT, AVERAGE_DISCOUNT_PERCENTAGE
}
