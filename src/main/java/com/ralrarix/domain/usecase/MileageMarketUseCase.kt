/*
 * Prices and presents mileage-market sale listings. It builds the selectable sale prices for an
 * item, keeps the discount presets that land on one of those prices, and rates a user's price
 * against a top price. It also computes the payout after fee and VAT, groups stores into map
 * markers and builds share text. The methods keep no shared state. The discount lookups expect the
 * ascending price list from getSalePriceRange, whose last entry is the cap. Grouping and marker
 * lookup run on Dispatchers.Default.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.core.common.buildenv.Environments
import com.ralrarix.core.common.url.PlatformWebBaseUrl
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumSaleMileageFeedback
import com.ralrarix.domain.model.mileagemarket.EnumMileageItemCategory
import com.ralrarix.domain.model.mileagemarket.MileageMarketMapMarkerItem
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.model.mileagemarket.SaleMileagePriceDiscountData
import com.ralrarix.domain.model.mileagemarket.SalePrice
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.serialized.store.ResponseStore
import com.ralrarix.core.common.util.formatMoney

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlin.math.ceil
import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MileageMarketUseCase @Inject constructor() {

    /**
     * Treats the last entry as the maximum price, scales it by the rate, truncates and drops the
     * ones digit, then looks that value up exactly. For example, a last price of 1230 at rate 0.7
     * gives 861, which becomes 860. A result not in the list, such as a value below 100, yields
     * SalePrice(0).
     */
    fun findDiscountRatePrice(itemList: List<SalePrice>, discountRate: Float): SalePrice {
        if (itemList.isEmpty()) return SalePrice(0)

        val allPrice = BigDecimal.valueOf(itemList.last().price.toLong())
        // The rate goes through toString so BigDecimal gets the short decimal text, not the
        // float's binary expansion.
        val discountAmount = allPrice.multiply(BigDecimal(discountRate.toString())).setScale(0, RoundingMode.DOWN)
        val remainderAmount = discountAmount.remainder(BigDecimal.valueOf(10))
        // 할인가격
        val salePriceAmount = discountAmount.subtract(remainderAmount).toInt()
        return itemList.firstOrNull { it.price == salePriceAmount } ?: SalePrice(0)
    }

    /**
     * Each rate is the share of the price kept, not the discount, so the -70% preset uses 0.3. A
     * list holding only a zero price offers just the free option.
     */
    fun getDiscountInfoList(itemList: List<SalePrice>): List<SaleMileagePriceDiscountData> {
        if (itemList.size == 1 && itemList[0].price == 0) {
            return listOf(
                SaleMileagePriceDiscountData("무료나눔", 0f, false)
            )
        }

        val allList = listOf(
            SaleMileagePriceDiscountData("무료나눔", 0f, false),
            SaleMileagePriceDiscountData("-70%", 0.3f, false),
            SaleMileagePriceDiscountData("-50%", 0.5f, true),
            SaleMileagePriceDiscountData("-30%", 0.7f, false)
        )
        return allList.filter {
            // A preset survives only if its computed price is a real entry in the list; the free
            // option is always kept.
            it.discountRate == 0f || findDiscountRatePrice(itemList, it.discountRate).price != 0
        }
    }

    /**
     * Points are valued at half the quantity, stamps at the per-item price times the quantity, and
     * coupons at their fixed price. The result is rounded down to a multiple of 10 with a floor of
     * 100. For example, 255 points give 127, then 120; 150 points give 75, then 70, raised to 100.
     */
    fun getRecommendPrice(item: SaleableMileageItem?, saleQuantity: Int): Int {
        item ?: return 0

        val instantRecommendPrice = when (item.itemKind) {
            EnumMileageMarketItemKind.POINT -> BigDecimal.valueOf(saleQuantity.toLong()).multiply(BigDecimal(0.5.toString())).toInt()
            EnumMileageMarketItemKind.STAMP -> (item.recommendPriceSingleItem * saleQuantity).toInt()
            EnumMileageMarketItemKind.COUPON -> item.recommendPrice.toInt()
        }
        return kotlin.math.max(100, instantRecommendPrice - instantRecommendPrice.rem(10))
    }

    /**
     * Returns only a zero (free) price when there is no item, nothing available or reserved, or a
     * DEADLINE item.
     */
    suspend fun getSalePriceRange(
        selectMileageItem: SaleableMileageItem?,
        saleAmount: Int,
    ): List<SalePrice> {
        if (selectMileageItem == null ||
            selectMileageItem.availableCount <= 0 && selectMileageItem.reserveCount <= 0 ||
            selectMileageItem.itemCategory == EnumMileageItemCategory.DEADLINE) {
            return listOf(
                SalePrice(
                    price = 0
                )
            )
        }

        // A proportional share of the original price, rounded up and raised to at least 100 unless
        // it is zero. For example, 1000 over 10 units for 3 units gives 300.
        val price = ceil(selectMileageItem.originalPrice.toDouble() / selectMileageItem.availableCount * saleAmount).toInt().let {
            if (it == 0) 0 else max(100, it)
        }

        // Lists 0 plus every multiple of 10 from 100 up to the cap, and never above originalPrice.
        // With a cap of 300 this is 0, 100, 110, …, 300.
        return (0..minOf(selectMileageItem.originalPrice, price))
            .asSequence()
            .filter { it == 0 || it >= 100 }
            .filter { it % 10 == 0 }
            .map { SalePrice(it) }
            .toMutableList()
    }

    fun clearSaleableMileageItemSelected(list: List<SaleableMileageItem>): List<SaleableMileageItem> {
        // apply mutates the caller's items in place, so the returned list holds those same cleared
        // objects.
        return list.map { it.apply { isSelected = false }}
    }

    /**
     * Takes a 4.9% fee, truncated, and a 10% VAT on that fee, rounded half up, then subtracts
     * both. For example, 1000 gives a fee of 49 and VAT of 4.9, rounded to 5, for a payout of 946.
     */
    fun settlePrice(price: Int): Int {
        val postPriceBD = BigDecimal.valueOf(price.toLong())
        val feePrice = postPriceBD
            .multiply(BigDecimal(0.049.toString()))
            .setScale(0, RoundingMode.DOWN)
        val vatPrice = feePrice
            .multiply(BigDecimal(0.1.toString())) // 부가세 10%
            .setScale(0, RoundingMode.HALF_UP)
        val noFeePrice = postPriceBD.subtract(feePrice).subtract(vatPrice)

        return noFeePrice.toInt()
    }

    fun getUserSaleTopPrice(
        saleableMileageItem: SaleableMileageItem?,
        saleQuantity: Int
    ): Float {
        // A null item falls through to 0f.
        return when (saleableMileageItem?.itemKind) {
            EnumMileageMarketItemKind.POINT -> {
                saleQuantity.toFloat()
            }

            EnumMileageMarketItemKind.STAMP -> {
                // Selling every stamp uses originalPrice directly and skips float division
                // rounding.
                if (saleQuantity != saleableMileageItem.availableCount) {
                    saleQuantity * (
                        (saleableMileageItem.originalPrice.toFloat() / saleableMileageItem.availableCount)
                    )
                } else {
                    saleableMileageItem.originalPrice.toFloat()
                }
            }

            EnumMileageMarketItemKind.COUPON -> {
                saleableMileageItem.originalPrice.toFloat()
            }

            else -> 0f
        }
    }

    /**
     * Thresholds are 65% and 75% of the top price, each rounded down to 10 with a floor of 100.
     * With a top of 1000, 0 is FREE, 650–750 is NORMAL, below 650 is VERY_GOOD and above 750 is
     * BAD. The FREE check must come first.
     */
    fun getSalePriceFeedback(topPrice: Float, userSalePrice: Int): EnumSaleMileageFeedback {
        val veryGoodPrice = (topPrice * 0.65).toInt().let { max(100, it - it.rem(10)) }
        val goodPrice = (topPrice * 0.75).toInt().let { max(100, it - it.rem(10)) }

        return when {
            userSalePrice == 0 -> {
                EnumSaleMileageFeedback.FREE
            }

            // Any non-zero price on a top of 100 or less is rated NORMAL.
            topPrice <= 100 || (veryGoodPrice <= userSalePrice && userSalePrice <= goodPrice) -> {
                EnumSaleMileageFeedback.NORMAL
            }
            userSalePrice < veryGoodPrice -> {
                EnumSaleMileageFeedback.VERY_GOOD
            }
            else -> {
                EnumSaleMileageFeedback.BAD
            }
        }
    }

    suspend fun getGroupingMileageMarketItem(
        storeList: List<MileageMarketSummaryItem>,
        focusedMapMarkerItem: MileageMarketMapMarkerItem?,
        exceptionEmptyPost: Boolean,
    ): List<MileageMarketMapMarkerItem> = withContext(Dispatchers.Default) {
        val list = mutableListOf<MileageMarketMapMarkerItem>()
        // Stores with identical coordinate strings share one marker, in the order their groups
        // first appear.
        storeList
            .filter { if(exceptionEmptyPost) it.postCount > 0 else true }
            .groupBy { "${it.latitude}:${it.longitude}" }
            .apply {
                var isContains = false
                val focusedMarkerStoreIds = focusedMapMarkerItem?.stores?.map { it.storeIdentifier }?.sorted() ?: emptyList()
                forEach {
                    val sameMarkerStoreIds = it.value.map { it.storeIdentifier }.sorted()
                    // A group counts as the focused marker only if its sorted store ids equal the
                    // focused ones exactly.
                    if(focusedMarkerStoreIds == sameMarkerStoreIds) isContains = true

                    list.add(MileageMarketMapMarkerItem(it.value.toMutableList()))
                }

                // If no group matches, the focused marker is put first so it stays on the map even
                // when its stores were filtered out or regrouped.
                if(!isContains) focusedMapMarkerItem?.let {
                    list.add(0, focusedMapMarkerItem)
                }
            }
        list
    }

    suspend fun getMarkerItemContainStore(
        storeIdentifier: String,
        markerItems: List<MileageMarketMapMarkerItem>,
    ): MileageMarketMapMarkerItem? = withContext(Dispatchers.Default) {
        // Returns the first marker listing the store, or null.
        markerItems.firstOrNull { it -> it.stores.map { it.storeIdentifier }.contains(storeIdentifier) }
    }


    fun makePostSharingContents(
        postIdentifier: String,
        postItem: MileagePostItem,
        storeInfo: ResponseStore,
    ): String {
        // The base URL depends on the build flavor, and the post identifier forms the path tail.
        val sharingURL = PlatformWebBaseUrl(Environments.flavor).default + "/collecting-market/details/${postIdentifier}"

        return StringBuilder()
            .append("[패스오더 적립마켓]\n\n")
            .append("▶︎ 매장명 : ${storeInfo.name}\n")
            .append("▶︎ 판매상품 : ").apply {
                // Points and stamps show the sold quantity; any other kind shows one coupon of the
                // original price.
                when (postItem.itemKind) {
                    EnumMileageMarketItemKind.POINT -> append("포인트 ${formatMoney(postItem.salesQuantity)}P")

                    EnumMileageMarketItemKind.STAMP -> append("스탬프 ${formatMoney(postItem.salesQuantity)}개")

                    else -> append("${formatMoney(postItem.originalPrice)}원 쿠폰 1개")
                }
            }.append("\n")
            .append("▶︎ 할인율 : ${postItem.discountPercent}%\n\n")
            .append(
                "안 쓰는 적립은 팔고,\n" +
                "필요한 적립은 저렴하게 사요.\n\n" +
                "커피값을 아끼는 새로운 방법,\n" +
                "적립마켓!\n\n" +
                "▶︎ 판매글 보러가기\n")
            .append("$sharingURL").toString()
    }

    fun getMinimumSaleAmount(saleableMileageItem: SaleableMileageItem?): Int {
        saleableMileageItem ?: return 0

        return when (saleableMileageItem.itemKind) {
            EnumMileageMarketItemKind.POINT -> {
                100
            }

            EnumMileageMarketItemKind.STAMP -> {
                // For stamps, the result is the smallest count whose per-stamp value, rounded up,
                // reaches 100. For example, 1000 over 30 gives 34 per stamp, then 100/34 ≈ 2.94,
                // rounded up to 3.
                ceil(100 / ceil(saleableMileageItem.originalPrice.toDouble() / saleableMileageItem.availableCount)).toInt()
            }

            EnumMileageMarketItemKind.COUPON -> {
                1
            }
        }
    }
}
