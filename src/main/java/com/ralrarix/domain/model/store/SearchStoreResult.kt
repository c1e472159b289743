/*
 * Describes one store found by a search as a StoreModel, filling every inherited property from
 * constructor arguments. Two more values are derived when an instance is built: a numeric
 * collecting status from the reward flag, and a hosted-event flag from the event kinds. A preset
 * sample instance with four events follows the class.
 */
package com.ralrarix.domain.model.store

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel
import com.ralrarix.domain.serialized.store.StoreDayOff
import com.ralrarix.domain.serialized.store.StoreSchedules

data class SearchStoreResult(
    override val identifier: String,
    override val storeName: String,
    override val storeDescription: String?,
    override val storeImage: String,
    override val distance: Float,
    override val isOpen: Boolean,
    override val isPause: Boolean,
    override val createdDate: String,
    override val address: String,
    override val detailAddress: String?,
    override val floor: Int?,
    override val serviceStartDate: String,
    override val isNew: Boolean?,
    override val isDiscount: Boolean?,
    override val status: Int,
    override val storyCount: Int,
    override val storyLikedCount: Int,
    override val receiptReviewCount: Int,
    override val minimumPickUpTime: Int,
    override val isRewardAvailable: Boolean,
    override val isHoliday: Boolean,
    override val storeSchedules: List<StoreSchedules>?,
    override val storeDayOff: List<StoreDayOff>?,
    override val visitedCount: Int,
    override val longitude: Float,
    override val latitude: Float,
    override val salesMenuCount: Int,
    override val isPresentsAvailableStore: Boolean,
    override val storeType: Int,
    override val isEatInStore: Boolean,
    override val isPreStore: Boolean,
    override val searchFoundMenus: List<String>?,
    override val feature: Int,

    override val storeHostedEvents: List<StoreHostedEventModel>
) : StoreModel() {
    /**
     * Computed once in the constructor, where true gives 1 and false gives 0; copy() recomputes it
     * because copy() calls the constructor.
     */
    override val collectingStatus: Int = if (isRewardAvailable) 1 else 0

    // True when any event is a store-hosted coupon or menu discount event
    override val isStoreHostedEvent: Boolean = storeHostedEvents.any {
        // Kinds must match these strings exactly, case included, and an empty event list gives
        // false. The sample below holds both kinds, so its flag is true.
        it.kind == "STORE_HOSTED_COUPON_EVENT" || it.kind == "STORE_HOSTED_MENU_DISCOUNT_EVENT"
    }
}

/**
 * Arguments are positional, so each must stay in constructor order; the third-from-last null fills
 * searchFoundMenus.
 */
val dummySearchStoreResult = SearchStoreResult(
    "",
    "카페 이름",
    "",
    "",
    0F,
    false,
    false,
    "",
    "",
    "",
    0,
    "",
    false,
    false,
    0,
    0,
    0,
    0,
    0,
    false,
    false,
    null,
    null,
    0,
    127.06252f,
    37.507042f,
    0,
    false,
    0,
    false,
    false,
    null,
    0,
    (1..4).map {
        // For it = 1..4, odd values give coupon events and even values give menu discount events,
        // so kinds alternate starting with a coupon. The last argument runs 1000, 2000, 3000,
        // 4000.
        StoreHostedEventModel(
            if (it % 2 == 0) "STORE_HOSTED_MENU_DISCOUNT_EVENT" else "STORE_HOSTED_COUPON_EVENT",
            (1..5).map { StoreHostedEventModel.StoreHostedEventDiscount(null, (it / 100).toDouble()) }.toList(),
            it * 1000
        )
    }
)
