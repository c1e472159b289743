/*
 * Returns true when any of three sources signals a discount: the store flag, a hosted discount
 * event, or coupons.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.event.StoreHostedCouponEventUiModel
import com.ralrarix.core_ui.model.event.StoreHostedDiscountEventUiModel
import com.ralrarix.domain.serialized.store.ResponseStore

object CouponBadgeVisibility {
    fun isVisible(store: ResponseStore, list: List<StoreHostedDiscountEventUiModel>, entry: StoreHostedCouponEventUiModel?): Boolean {
        // A null flag, null entry or null coupon list counts as false.
        return store.isDiscount == true || list.isNotEmpty() || (entry?.coupons?.isNotEmpty() ?: false)
    }
}
