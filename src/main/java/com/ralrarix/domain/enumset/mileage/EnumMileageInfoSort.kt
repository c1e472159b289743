/*
 * Names the sort orders offered for mileage info lists.
 */
package com.ralrarix.domain.enumset.mileage

enum class EnumMileageInfoSort {
    RECENT,
    MILEAGE,
}
