/*
 * Holds the discounts that apply to one menu item and works out its final price from them, namely
 * take-out and direct-order amounts, 100-won events, a store 100-won price discount and a
 * store-hosted discount. The constructor fields are raw flags and events. The derived vals and
 * getStore100PriceDiscount turn them into eligibility checks that getEventDiscountPrice,
 * getStoreHostedDiscountPrice, applyDiscount and appliedEventIds share. Parceling is written by
 * hand, so writeToParcel and CREATOR must handle fields in the same order.
 */
package com.ralrarix.domain.serialized.food

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.model.menu.MenuDiscountModel
import com.ralrarix.domain.model.menu.MenuOneHundredWonDiscountModel
import com.ralrarix.domain.model.menu.MenuStore100PriceDiscountModel
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * Serializable for kotlinx and Parcelable by hand; every field has a default, so an empty
 * constructor call gives an info with no discounts.
 */
@Serializable
data class MenuDiscountInfo(
    val store100Event: Store100Event? = null,
    val brand100Event: StoreBrand100Event? = null,
    val brand100EventMenu: StoreBrand100Event.Brand100EventMenu? = null,
    val takeOutDiscountPrice: Int = 0,
    val passOrderDiscountPrice: Int = 0,
    private val store100PriceDiscount: ResponseFoodMenuEvent? = null,
    val isAbleAppliedStore100PriceDiscount: Boolean = false,
    val storeHostedDiscountEvent: ResponseFoodMenuEvent? = null,
    val storeHostedDiscountEventCanParticipate: Boolean? = null,
    val maxStoreHostedDiscountCount: Int? = null,
    val storeHostedEventAccumulatePolicy: EventAccumulatePolicy? = null,

    ) : Parcelable {
    // 음식의 가격을 할인하여 반영해주는 행사(예: 매장 개최 할인 행사) 참여 중 여부
    val isAbleStoreHostedDiscount =
        storeHostedDiscountEvent != null && storeHostedDiscountEventCanParticipate == true
    /**
     * True only when the brand budget has run out and this user has not already taken part.
     */
    val isBrandEventFinished =
        brand100Event != null && brand100Event.isBudgetExceeded && !brand100Event.isParticipated
    /**
     * Taking part is read as no longer being able to take part, so a null event counts as not
     * taken part.
     */
    val isParticipatedStore100Event =
        store100Event != null && !store100Event.isAbleToParticipate
    val isParticipatedBrand100Event =
        brand100Event != null && !brand100Event.isAbleToParticipate
    /**
     * Stacking needs both an active store-hosted discount and the ACCUMULATE policy; a null policy
     * blocks it.
     */
    val isAbleAccumulate =
        isAbleStoreHostedDiscount
                && storeHostedEventAccumulatePolicy == EventAccumulatePolicy.ACCUMULATE

    /**
     * Builds a new list on each read, and it holds at most two ids, in the same order the price
     * steps in applyDiscount use.
     */
    val appliedEventIds: List<String>
        get() = mutableListOf<String>()
            .apply {
                // Goes through the getter, so the id is left out unless
                // isAbleAppliedStore100PriceDiscount is true.
                getStore100PriceDiscount()?.let { add(it.identifier) }
                storeHostedDiscountEvent?.let { if (isAbleStoreHostedDiscount) add(it.identifier) }
            }

    /**
     * 주어진 [menu]와 현재 할인 정책([MenuDiscountInfo])을 기반으로,
     * 최종적으로 적용 가능한 할인 금액을 계산합니다.
     *
     * @param menu 사용자가 선택한 메뉴 (가격 및 대표 할인 정보 포함)
     * @return 할인 정보 [MenuDiscountModel], 적용할 할인이 없으면 null 반환
     */
    fun getEventDiscountPrice(menu: Food): MenuDiscountModel? {
        // 100-won events win over the store price discount, and both diffs add up when both events
        // exist.
        return if (store100Event != null || brand100EventMenu != null) {
            val store100DiffPrice = if (store100Event != null) {
                // For example, an original price of 8000 and a menu price of 100 give 7900, and a
                // brand menu at 5000 adds 4900, for 12800 in total.
                store100Event.eventMenuOriginalPrice - menu.price
            } else {
                0
            }

            val brand100DiffPrice = if (brand100EventMenu != null) {
                brand100EventMenu.originalPrice - menu.price
            } else {
                0
            }

            MenuOneHundredWonDiscountModel(
                discountPrice = store100DiffPrice + brand100DiffPrice
            )
        } else if (getStore100PriceDiscount() != null) {
            // Reached only when the flag lets the store price discount through; a null discount
            // value becomes 0.
            MenuStore100PriceDiscountModel(
                discountMenuName = menu.name,
                discountPrice = store100PriceDiscount?.discount ?: 0
            )
        } else {
            null
        }
    }

    /**
     * Returns the hosted event's discount only while participation is confirmed, and 0 otherwise.
     */
    fun getStoreHostedDiscountPrice(): Int {
        return if (isAbleStoreHostedDiscount) {
            storeHostedDiscountEvent?.discount ?: 0
        } else 0
    }

    /**
     * 고객이 선택한 메뉴 가격에 대해 포장 할인, 직주문 할인, 음식금액 할인(100원 음식금액 할인, 매장 개최 할인)을 적용한 최종 금액을 계산합니다.
     * @param menuPrice 기존 가격
     * @return 여러 할인이 적용된 금액
     */
    fun applyDiscount(menuPrice: Int, isInEventCategory: Boolean = false): Int {
        // These two amounts are always subtracted, and no 100-won floor is checked for them.
        var firstPrice = menuPrice - takeOutDiscountPrice - passOrderDiscountPrice

        // 할인 후 금액이 100원 미만이 되면 해당 할인은 적용하지 않음
        storeHostedDiscountEvent?.let {
            // An event category applies the hosted discount even when participation is not
            // confirmed.
            if (isInEventCategory || isAbleStoreHostedDiscount) {
                val nextPrice = firstPrice - it.discount
                // For example, 10000 minus 1000 take-out and 500 direct-order leaves 8500, and a
                // 2000 hosted discount gives 6500, which is kept.
                if (nextPrice >= 100) {
                    firstPrice = nextPrice
                }
            }
        }

        val nextPrice = firstPrice - (getStore100PriceDiscount()?.discount ?: 0)
        // Going on from 6500, a store discount of 6450 would leave 50, so it is skipped and 6500
        // is returned.
        return if (nextPrice >= 100)
            firstPrice - (getStore100PriceDiscount()?.discount ?: 0)
        else
            firstPrice
    }

    /**
     * Gates the private field, so callers see the store price discount only when its apply flag is
     * set.
     */
    fun getStore100PriceDiscount(): ResponseFoodMenuEvent? {
        return if (isAbleAppliedStore100PriceDiscount) {
            store100PriceDiscount
        } else {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as a 0/1 presence int and then its value, and CREATOR reads
     * them back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (store100Event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            store100Event.writeToParcel(parcel, flags)
        }
        if (brand100Event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand100Event.writeToParcel(parcel, flags)
        }
        if (brand100EventMenu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand100EventMenu.writeToParcel(parcel, flags)
        }
        parcel.writeInt(takeOutDiscountPrice)
        parcel.writeInt(passOrderDiscountPrice)
        // ResponseFoodMenuEvent goes through Java serialization, with no presence int, because
        // writeSerializable encodes null itself.
        parcel.writeSerializable(store100PriceDiscount)
        parcel.writeInt(if (isAbleAppliedStore100PriceDiscount) 1 else 0)
        parcel.writeSerializable(storeHostedDiscountEvent)
        if (storeHostedDiscountEventCanParticipate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (storeHostedDiscountEventCanParticipate) 1 else 0)
        }
        if (maxStoreHostedDiscountCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxStoreHostedDiscountCount)
        }
        if (storeHostedEventAccumulatePolicy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, so renaming a constant breaks valueOf on data parceled
            // before the rename.
            parcel.writeString(storeHostedEventAccumulatePolicy.name)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuDiscountInfo> = object : Parcelable.Creator<MenuDiscountInfo> {
            override fun createFromParcel(parcel: Parcel): MenuDiscountInfo {
                // Named arguments are evaluated in the order written, so the reads follow the
                // sequence of writeToParcel.
                return MenuDiscountInfo (
                    store100Event = if (parcel.readInt() == 0) null else Store100Event.CREATOR.createFromParcel(parcel),
                    brand100Event = if (parcel.readInt() == 0) null else StoreBrand100Event.CREATOR.createFromParcel(parcel),
                    brand100EventMenu = if (parcel.readInt() == 0) null else StoreBrand100Event.Brand100EventMenu.CREATOR.createFromParcel(parcel),
                    takeOutDiscountPrice = parcel.readInt(),
                    passOrderDiscountPrice = parcel.readInt(),
                    store100PriceDiscount = parcel.readSerializable() as ResponseFoodMenuEvent?,
                    isAbleAppliedStore100PriceDiscount = parcel.readInt() != 0,
                    storeHostedDiscountEvent = parcel.readSerializable() as ResponseFoodMenuEvent?,
                    storeHostedDiscountEventCanParticipate = if (parcel.readInt() == 0) null else  parcel.readInt() != 0,
                    maxStoreHostedDiscountCount = if (parcel.readInt() == 0) null else  parcel.readInt(),
                    storeHostedEventAccumulatePolicy = if (parcel.readInt() == 0) null else  EventAccumulatePolicy.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<MenuDiscountInfo?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Shared empty instance, with which getEventDiscountPrice returns null and applyDiscount
         * returns the price unchanged.
         */
        val DEFAULT = MenuDiscountInfo()
    }
}
