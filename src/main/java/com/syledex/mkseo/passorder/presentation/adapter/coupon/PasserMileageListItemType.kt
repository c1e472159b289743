/*
 * The ordinals of these row kinds are used as RecyclerView view type ids.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon

internal enum class PasserMileageListItemType {
    HEADER,
    POINT,
    STAMP
}
