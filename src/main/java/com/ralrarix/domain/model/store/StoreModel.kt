/*
 * Declares the abstract, kotlinx-serializable shape of a store: its location, schedules, counts,
 * events and status flags, which concrete subclasses supply. The only implemented member,
 * minimumPickUpTimeStr, builds a Korean pickup-time label from minimumPickUpTime each time it is
 * read, so the label always follows the subclass's current value.
 */
package com.ralrarix.domain.model.store

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel
import com.ralrarix.domain.serialized.store.StoreDayOff
import com.ralrarix.domain.serialized.store.StoreSchedules

import kotlinx.serialization.Serializable

@Serializable
abstract class StoreModel {

    abstract val address: String
    abstract val createdDate: String
    abstract val detailAddress: String?
    abstract val distance: Float
    abstract val identifier: String
    abstract val latitude: Float
    abstract val longitude: Float
    abstract val minimumPickUpTime: Int
    abstract val receiptReviewCount: Int
    abstract val salesMenuCount: Int
    abstract val searchFoundMenus: List<String>?
    abstract val serviceStartDate: String
    abstract val status: Int
    abstract val storeDayOff: List<StoreDayOff>?
    abstract val storeDescription: String?
    abstract val storeHostedEvents: List<StoreHostedEventModel>?
    abstract val storeImage: String
    abstract val storeName: String
    abstract val storeSchedules: List<StoreSchedules>?
    abstract val storyCount: Int
    abstract val storyLikedCount: Int
    abstract val visitedCount: Int

    abstract val storeType: Int
    abstract val feature: Int?
    abstract val collectingStatus: Int?
    abstract val floor: Int?
    abstract val isDiscount: Boolean?
    abstract val isNew: Boolean?

    abstract val isPause: Boolean
    abstract val isOpen: Boolean
    abstract val isEatInStore: Boolean

    abstract val isHoliday: Boolean
    abstract val isRewardAvailable: Boolean

    abstract val isPresentsAvailableStore: Boolean
    abstract val isPreStore: Boolean
    abstract val isStoreHostedEvent: Boolean

    val minimumPickUpTimeStr: String
        get() = when {
            minimumPickUpTime == 0 -> "지금 수령"
            minimumPickUpTime in 5 until 10 -> "5분 후 수령"
            minimumPickUpTime in 10 until 15 -> "10분 후 수령"
            minimumPickUpTime in 15 until 20 -> "15분 후 수령"
            minimumPickUpTime in 20 until 30 -> "20분 후 수령"
            minimumPickUpTime in 30 until 40 -> "30분 후 수령"
            minimumPickUpTime in 40 until 60 -> "40분 후 수령"
            minimumPickUpTime == 60 -> "1시간 후 수령"
            else -> ""
        }
}
