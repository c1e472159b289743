/*
 * Store details for the group order screen: id, name, discounts and optional mileage settings.
 */
package com.ralrarix.core_ui.model.order.together.ui

import com.ralrarix.domain.serialized.store.Discount

data class OrderTogetherStoreUiModel(
    val id: String,
    val storeName: String,
    val discounts: List<Discount>,
    val mileageRate: Float,
    val mileageType: StoreMileageType?,
)
