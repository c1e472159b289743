/*
 * Turns a server record of one store's mileage items into two domain models: a saleable-item view
 * for the market and a simpler view of what the user can sell. The item kind and sale kind arrive
 * as plain integers and are mapped to enums before any branching. `toSaleableMileageItem` branches
 * on both enums, and for a non-coupon sale it can combine the same store's free and reserved
 * records from a list. `toMySellableMileageItem` only needs the record itself.
 */
package com.ralrarix.data.entity.response.mileagemarket.sale

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketSaleKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketSaleKind
import com.ralrarix.domain.model.mileagemarket.EnumMileageItemCategory
import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object with missing keys still decodes. The store image is
 * always the first URL in `storeImageUrls`, or an empty string when the list is empty.
 */
@Serializable
data class GetUserMileageItemResponse(
    @SerialName("store_identifier")
    val storeIdentifier: String = "",
    @SerialName("store_name")
    val storeName: String = "",
    @SerialName("store_image_urls")
    val storeImageUrls: List<String> = emptyList(),
    @SerialName("item_kind")
    val itemKind: Int = 1,
    @SerialName("sellable_kind")
    val sellableKind: Int = 1,
    @SerialName("issued_coupon_identifier")
    val couponIdentifier: String? = null,
    @SerialName("original_price_per_quantity")
    val originalPricePerQuantity: Int = 0,
    @SerialName("recommended_price_per_quantity")
    val recommendedPricePerQuantity: Double = 0.0,
    @SerialName("quantity")
    val quantity: Int = 0,
    @SerialName("last_collected_date")
    val lastCollectedDate: String = ""
) {
    /**
     * `itemList` is read only in the non-coupon SALE branch. With the default empty list, that
     * branch reports zero free and reserved counts.
     */
    fun toSaleableMileageItem(itemList: List<GetUserMileageItemResponse> = emptyList()): SaleableMileageItem {
        val kind = getEnumMileageMarketItemKind(itemKind)
        val saleKind = getEnumMileageMarketSaleKind(sellableKind)
        // A coupon always puts its whole quantity in `availableCount`, whatever its sale kind, and
        // is the only case that passes `couponIdentifier` through. Its sale kind only chooses the
        // category.
        return when (kind) {
            EnumMileageMarketItemKind.COUPON -> {
                // Totals are per-unit values times quantity. For example, quantity 3, original
                // 1000 and recommended 950.5 give `originalPrice` 3000 (Int) and `recommendPrice`
                // 2851.5 (Double). The per-unit recommended price is also kept as
                // `recommendPriceSingleItem`.
                SaleableMileageItem(
                    storeIdentifier = storeIdentifier,
                    storeName = storeName,
                    storeImage = storeImageUrls.firstOrNull() ?: "",
                    itemKind = kind,
                    unavailableCount = 0,
                    availableCount = quantity,
                    forFreeCount = 0,
                    reserveCount = 0,
                    originalPrice = originalPricePerQuantity * quantity,
                    recommendPrice = recommendedPricePerQuantity * quantity,
                    isSelected = false,
                    couponIdentifier = couponIdentifier,
                    recommendPriceSingleItem = recommendedPricePerQuantity,
                    itemCategory = when (saleKind) {
                        EnumMileageMarketSaleKind.SALE -> EnumMileageItemCategory.NOW_SALE
                        // A FREE sale kind maps to the DEADLINE category here and in the
                        // non-coupon FREE branch.
                        EnumMileageMarketSaleKind.FREE -> EnumMileageItemCategory.DEADLINE
                        EnumMileageMarketSaleKind.RESERVE -> EnumMileageItemCategory.RESERVE_SALE
                    }
                )
            }
            else -> {
                // For non-coupons, each sale kind puts the quantity into exactly one count field
                // and leaves the other two at zero, except SALE, which fills the other two from
                // `itemList`.
                when (saleKind) {
                    EnumMileageMarketSaleKind.SALE -> {
                        // Quantities of the same store's free and reserved items in the list
                        val freeQuantity = itemList.find {
                            // `find` takes only the first matching record, so any later free or
                            // reserved records for the same store are ignored. No match gives 0.
                            it.storeIdentifier == storeIdentifier && getEnumMileageMarketSaleKind(it.sellableKind) == EnumMileageMarketSaleKind.FREE
                        }?.quantity ?: 0
                        val reserveQuantity = itemList.find {
                            it.storeIdentifier == storeIdentifier && getEnumMileageMarketSaleKind(it.sellableKind) == EnumMileageMarketSaleKind.RESERVE
                        }?.quantity ?: 0
                        // Only the counts are combined; both prices still use this record's own
                        // quantity. For example, a SALE record with quantity 5, plus list entries
                        // FREE 2 and RESERVE 1 for the same store, gives available 5, free 2,
                        // reserve 1, and `originalPrice` of 5 times the unit price.
                        SaleableMileageItem(
                            storeIdentifier = storeIdentifier,
                            storeName = storeName,
                            storeImage = storeImageUrls.firstOrNull() ?: "",
                            itemKind = kind,
                            unavailableCount = 0,
                            availableCount = quantity,
                            forFreeCount = freeQuantity,
                            reserveCount = reserveQuantity,
                            originalPrice = originalPricePerQuantity * quantity,
                            recommendPrice = recommendedPricePerQuantity * quantity,
                            isSelected = false,
                            couponIdentifier = null,
                            recommendPriceSingleItem = recommendedPricePerQuantity,
                            itemCategory = EnumMileageItemCategory.NOW_SALE
                        )
                    }
                    // Prices are still quantity times the unit prices even though the item is
                    // free. Only `toMySellableMileageItem` reports a zero price for FREE.
                    EnumMileageMarketSaleKind.FREE -> {
                        SaleableMileageItem(
                            storeIdentifier = storeIdentifier,
                            storeName = storeName,
                            storeImage = storeImageUrls.firstOrNull() ?: "",
                            itemKind = kind,
                            unavailableCount = 0,
                            availableCount = 0,
                            forFreeCount = quantity,
                            reserveCount = 0,
                            originalPrice = originalPricePerQuantity * quantity,
                            recommendPrice = recommendedPricePerQuantity * quantity,
                            isSelected = false,
                            couponIdentifier = null,
                            recommendPriceSingleItem = recommendedPricePerQuantity,
                            itemCategory = EnumMileageItemCategory.DEADLINE
                        )
                    }
                    // Reserved quantity goes only into `reserveCount`, under the RESERVE_SALE
                    // category.
                    EnumMileageMarketSaleKind.RESERVE -> {
                        SaleableMileageItem(
                            storeIdentifier = storeIdentifier,
                            storeName = storeName,
                            storeImage = storeImageUrls.firstOrNull() ?: "",
                            itemKind = kind,
                            unavailableCount = 0,
                            availableCount = 0,
                            forFreeCount = 0,
                            reserveCount = quantity,
                            originalPrice = originalPricePerQuantity * quantity,
                            recommendPrice = recommendedPricePerQuantity * quantity,
                            isSelected = false,
                            couponIdentifier = null,
                            recommendPriceSingleItem = recommendedPricePerQuantity,
                            itemCategory = EnumMileageItemCategory.RESERVE_SALE
                        )
                    }
                }
            }
        }
    }

    /**
     * `expectedPrice` is 0 for FREE and otherwise quantity times the original unit price; for
     * example, 4 × 500 gives 2000. Recommended prices are not used here, and the raw sale kind is
     * kept as an enum instead of being mapped to a category.
     */
    fun toMySellableMileageItem(): MySellableMileageItem {
        val saleKind = getEnumMileageMarketSaleKind(sellableKind)
        return MySellableMileageItem(
            storeIdentifier = storeIdentifier,
            storeImage = storeImageUrls.firstOrNull() ?: "",
            storeName = storeName,
            itemKind = getEnumMileageMarketItemKind(itemKind),
            saleKind = saleKind,
            sellableItemAmount = quantity,
            expectedPrice = if (saleKind == EnumMileageMarketSaleKind.FREE) 0 else quantity * originalPricePerQuantity,
            originalPricePerQuantity = originalPricePerQuantity
        )
    }
}
