/*
 * Holds one store's summary for a mileage market listing: its identifier, image URL, name,
 * distance, post count, mileage kind and quantity.
 */
package com.ralrarix.domain.model.mileagemarket

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind

/**
 * Only the first seven fields are required; coupon quantity, coordinates and every flag fall back
 * to zero or false when omitted.
 */
data class MileageMarketSummaryItem(
    val storeIdentifier: String,
    val storeImageUrl: String,
    val storeName: String,
    val distance: Double,
    val postCount: Int,
    val mileageType: EnumMileageMarketItemKind,
    val quantity: Int,
    val couponQuantity: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isOpen: Boolean = false,
    val isDiscountStore: Boolean = false,
    val isEatinStore: Boolean = false,
    val isMileageStore: Boolean = false,
    val isNewStore: Boolean = false,
    val isPresentAvailableStore: Boolean = false
)
