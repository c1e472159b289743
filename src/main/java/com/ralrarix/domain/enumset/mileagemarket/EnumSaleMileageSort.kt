package com.ralrarix.domain.enumset.mileagemarket

/**
 * status starts at 1, so it is not the ordinal.
 */
enum class EnumSaleMileageSort(val status: Int) {

    LOTS_OF_POINT(1), // 포인트 많은 순
    DISCOUNT_RATE(2) // 할인율 높은 순
}
