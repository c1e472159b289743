/*
 * Decodes a store summary JSON object into a StoreModel using kotlinx.serialization, with
 * @SerialName mapping snake_case keys to the inherited property names. Raw nullable flags and
 * numeric codes are turned into plain Boolean properties by overriding getters, which recompute on
 * every read. isStoreHostedEvent is instead computed once, when the instance is built.
 */
package com.ralrarix.domain.serialized.store

import com.ralrarix.domain.enumset.store.EnumStoreType
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel
import com.ralrarix.domain.model.store.StoreModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so missing keys decode as empty strings, zeros, false
 * or null rather than failing.
 */
@Serializable
data class ResponseStoreSummary(

    override val identifier : String = "",

    @SerialName("name")
    override val storeName : String = "",

    @SerialName("description")
    override val storeDescription : String? = null,

    @SerialName("image")
    override val storeImage : String = "",

    override val distance : Float = 0f,

    @SerialName("is_open")
    override val isOpen : Boolean = false,

    @SerialName("is_pause")
    override val isPause : Boolean = false,

    override val feature: Int? = null,

    @SerialName("created_date")
    override val createdDate: String = "",

    override val address: String = "",

    @SerialName("detail_address")
    override val detailAddress: String? = null,

    override val floor: Int? = null,

    @SerialName("service_start_date")
    override val serviceStartDate: String = "",

    @SerialName("is_new")
    override val isNew: Boolean? = null,

    @SerialName("is_discount")
    override val isDiscount: Boolean? = null,

    override val status: Int = 0,

    @SerialName("story_count")
    override val storyCount: Int = 0,

    @SerialName("story_liked_count")
    override val storyLikedCount: Int = 0,

    @SerialName("receipt_review_count")
    override val receiptReviewCount: Int = 0,

    @SerialName("minimum_pickup_time")
    override val minimumPickUpTime: Int = 0,

    @SerialName("collecting_status")
    override val collectingStatus: Int? = null,

    @SerialName("is_holiday")
    val _isHoliday: Boolean? = null,

    @SerialName("store_schedules")
    override val storeSchedules: List<StoreSchedules>? = null,

    @SerialName("store_day_off")
    override val storeDayOff: List<StoreDayOff>? = null,

    @SerialName("visited_count")
    override val visitedCount: Int = 0,

    override val longitude: Float = 0f,

    override val latitude: Float = 0f,

    @SerialName("sales_menu_count")
    override val salesMenuCount: Int = 0,

    @SerialName("is_presents_available_store")
    val _isPresentsAvailableStore: Boolean? = null,

    @SerialName("store_type")
    override val storeType: Int = 0,

    @SerialName("store_events")
    override val storeHostedEvents: List<StoreHostedEventModel>? = null

) : StoreModel() {

    // True when any hosted event is a coupon or menu discount event
    override val isStoreHostedEvent: Boolean = this.storeHostedEvents?.any {
        // Kinds are matched as exact, case-sensitive strings. Both a null list and an empty list
        // give false.
        it.kind == "STORE_HOSTED_COUPON_EVENT" || it.kind == "STORE_HOSTED_MENU_DISCOUNT_EVENT"
    } ?: false

    /**
     *  QUERY SEARCH
     */
    override var searchFoundMenus : List<String>? = null

    // A null collectingStatus, or any value other than 1, gives false.
    override val isRewardAvailable: Boolean get() = collectingStatus == 1

    // Exposes the raw nullable flag as non-null, treating a missing value as false.
    override val isHoliday: Boolean get() = this._isHoliday ?: false

    // Compares against the enum constant's declaration position, so reordering EnumStoreType
    // changes which storeType value counts as a pre-store.
    override val isPreStore: Boolean get() = this.storeType == EnumStoreType.CALL.ordinal

    // Tests only the lowest bit of feature. For example, 5 (binary 101) gives true, 4 gives false,
    // and null gives false.
    override val isEatInStore: Boolean get() = this.feature?.let { (it and 1) > 0 } ?: false

    // A missing flag counts as false.
    override val isPresentsAvailableStore: Boolean get() = this._isPresentsAvailableStore ?: false

}
