/*
 * Turns a store-search JSON response, decoded with kotlinx.serialization, into domain models. The
 * decoder fills ResponseSearchStore and its nested Store, schedule, day-off and event classes from
 * the raw JSON keys. Callers then turn each Store into a SearchStoreResult with toStoreModel and
 * the pagination block into SearchStorePagination. Along the way, raw strings become enum values,
 * missing counts become defaults and order types are packed into flags. The schedule and day-off
 * converters live in companion objects, so callers must bring them into scope with with(...), as
 * toStoreModel does.
 */
package com.ralrarix.data.entity.response.search

import com.ralrarix.domain.enumset.search.EnumResponseAvailableRewards
import com.ralrarix.domain.enumset.search.EnumResponseOrderType
import com.ralrarix.domain.enumset.search.EnumResponseStoreType
import com.ralrarix.domain.enumset.search.EnumStoreDayOffDayOfWeek
import com.ralrarix.domain.enumset.search.EnumStoreDayOffStatus
import com.ralrarix.domain.enumset.search.EnumStoreDayOffWeek
import com.ralrarix.domain.enumset.search.EnumStoreSchedulesDayOfWeek
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel
import com.ralrarix.domain.model.store.SearchStorePagination
import com.ralrarix.domain.model.store.SearchStoreResult
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.StoreSchedules
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both stores and pagination have no default, so a response missing either key fails to decode
 * instead of yielding an empty result.
 */
@Serializable
data class ResponseSearchStore(
    val stores: List<Store>,
    val pagination: Pagination
) {
    /**
     * Paging counters as the server reports them; toSearchStorePagination copies all five
     * unchanged.
     */
    @Serializable
    data class Pagination(
        @SerialName("current_page") val currentPage: Int,
        @SerialName("first_page_limit") val firstPageLimit: Int,
        val limit: Int,
        @SerialName("total_pages") val totalPages: Int,
        @SerialName("total_results") val totalResults: Int
    )

    /**
     * Of all these properties, only storeHostedEvents has a default, so it is the only one whose
     * key may be left out of the JSON; it then decodes as null.
     */
    @Serializable
    data class Store(
        val identifier: String,
        val name: String,
        val description: String?,
        @SerialName("image") val imagePath: String,
        val phone: String,
        val distance: Float,
        val address: String,
        @SerialName("detail_address") val detailAddress: String,
        val zipcode: String?,
        val latitude: Float,
        val longitude: Float,
        @SerialName("minimum_pickup_time") val minimumPickUpTime: Int,
        @SerialName("maximum_pickup_time") val maximumPickUpTime: Int,
        @SerialName("is_open") val isOpen: Boolean,
        @SerialName("is_pause") val isPause: Boolean?,
        @SerialName("is_discount") val isDiscount: Boolean?,
        @SerialName("is_new") val isNew: Boolean,
        @SerialName("service_start_date") val serviceStartDate: String?,
        @SerialName("story_count") val storyCount: Int?,
        @SerialName("story_liked_count") val storyLikedCount: Int?,
        @SerialName("receipt_review_count") val receiptReviewCount: Int?,
        @SerialName("visited_count") val visitedCount: Int?,
        @SerialName("visit_user_count") val visitUserCount: Int?,
        @SerialName("sales_menu_count") val salesMenuCount: Int?,
        @SerialName("store_type") val storeType: String,
        @SerialName("service_status") val serviceStatus: String,
        @SerialName("exposure_level") val exposureLevel: String,
        @SerialName("order_types") val orderTypes: List<String>,
        @SerialName("disposable_cup_status") val disposableCupStatus: Int,
        @SerialName("menu_lists") val foundMenus: List<String>?,
        @SerialName("active_events") val activeEvents: List<String>?,
        @SerialName("available_rewards") val availableRewards: List<String>,
        @SerialName("is_holiday") val isHoliday: Boolean,
        @SerialName("store_schedules") val storeSchedules: List<StoreSchedule>?,
        @SerialName("store_day_off") val storeDayOff: List<StoreDayOff>?,
        // 응답에 없을 수 있는 선택 필드
        @SerialName("store_events") val storeHostedEvents: List<StoreHostedEvent>? = null
    ) {
        // Day-off entry kept as raw strings; toOriginalStoreDayOff converts them to normalised
        // enum values.
        @Serializable
        data class StoreDayOff(
            val identifier: String,
            val status: String,
            @SerialName("day_of_week") val dayOfWeek: String?,
            val week: String?,
            @SerialName("temp_start_date") val tempStartDate: String?,
            @SerialName("temp_end_date") val tempEndDate: String?
        ){
            companion object {
                /**
                 * Each string goes through its enum's from and is stored back as that enum's
                 * value. An unrecognised status falls back to REGULAR. An unrecognised dayOfWeek
                 * or week becomes null. The temporary dates pass through as received.
                 */
                fun StoreDayOff.toOriginalStoreDayOff(): com.ralrarix.domain.serialized.store.StoreDayOff {
                    val convertStatus = EnumStoreDayOffStatus.from(status)
                        ?: EnumStoreDayOffStatus.REGULAR
                    val convertDayOfWeek = EnumStoreDayOffDayOfWeek.from(dayOfWeek)
                    val convertWeek = EnumStoreDayOffWeek.from(week)
                    return com.ralrarix.domain.serialized.store.StoreDayOff(
                        identifier,
                        convertStatus.value,
                        convertDayOfWeek?.value,
                        convertWeek?.value,
                        tempStartDate,
                        tempEndDate
                    )
                }
            }
        }

        // Event attached to a store; toStoreModel drops events of one kind and converts the rest
        // with toModel.
        @Serializable
        data class StoreHostedEvent(
            val kind: String,
            @SerialName("benefits") val discounts: List<StoreHostedEventDiscount>?,
            @SerialName("maximum_benefit_amount") val maxAmount: Int
        )

        // A benefit may give a fixed amount, a percentage or both; each nullable value is passed
        // on as is.
        @Serializable
        data class StoreHostedEventDiscount(
            val amount: Int?,
            val percentage: Double?
        )

        @Serializable
        data class StoreSchedule(
            val identifier: String,
            @SerialName("day_of_week") val dayOfWeek: String,
            @SerialName("start_time") val startTime: String,
            @SerialName("end_time") val endTime: String
        ) {
            companion object {
                /**
                 * An unrecognised dayOfWeek falls back to MONDAY, so the schedule entry is kept
                 * rather than dropped. Start and end times are copied as received.
                 */
                fun StoreSchedule.toOriginalStoreSchedule() : StoreSchedules {
                    val convertDayOfWeek = EnumStoreSchedulesDayOfWeek.from(dayOfWeek)
                        ?: EnumStoreSchedulesDayOfWeek.MONDAY
                    return StoreSchedules(
                        identifier,
                        convertDayOfWeek.value,
                        startTime,
                        endTime
                    )
                }
            }
        }
    }

}

/**
 * A null discounts list stays null in the model, while a present one is mapped one to one. Kind
 * and maxAmount are copied unchanged.
 */
fun ResponseSearchStore.Store.StoreHostedEvent.toModel(): StoreHostedEventModel {
    return StoreHostedEventModel(
        kind = kind,
        discounts = discounts?.map { StoreHostedEventModel.StoreHostedEventDiscount(it.amount, it.percentage) },
        maxAmount = maxAmount
    )
}

/**
 * Fields the search response lacks get fixed values: createdDate "", floor null, status 0. Null
 * counts become 0 and a null isPause becomes false. storeType is compared with the literal "STORE"
 * to give 0, and any other string gives 1. Reward, dine-in and advance-store flags come from enum
 * lookups. Hosted events default to an empty list when absent.
 */
fun ResponseSearchStore.Store.toStoreModel(): StoreModel {
    return SearchStoreResult(
        identifier = identifier,
        storeName = name,
        storeDescription = description,
        storeImage = imagePath,
        distance = distance,
        isOpen = isOpen,
        isPause = isPause ?: false,
        createdDate = "",
        address = address,
        detailAddress = detailAddress,
        floor = null,
        serviceStartDate = serviceStartDate ?: "",
        isNew = isNew,
        isDiscount = isDiscount,
        status = 0,
        storyCount = storyCount ?: 0,
        storyLikedCount = storyLikedCount ?: 0,
        receiptReviewCount = receiptReviewCount ?: 0,
        minimumPickUpTime = minimumPickUpTime,
        isRewardAvailable = availableRewards.map { EnumResponseAvailableRewards.from(it) }
            .contains(EnumResponseAvailableRewards.COLLECTING),
        isHoliday = isHoliday,
        storeSchedules = storeSchedules?.map { with(ResponseSearchStore.Store.StoreSchedule) { it.toOriginalStoreSchedule() } },
        storeDayOff = storeDayOff?.map { with(ResponseSearchStore.Store.StoreDayOff) { it.toOriginalStoreDayOff() } },
        visitedCount = visitedCount ?: 0,
        longitude = longitude,
        latitude = latitude,
        salesMenuCount = salesMenuCount ?: 0,
        isPresentsAvailableStore = availableRewards.map { EnumResponseAvailableRewards.from(it) }
            .contains(EnumResponseAvailableRewards.PRESENT),
        storeType = if (storeType != "STORE") 1 else 0,
        isEatInStore = orderTypes.map { EnumResponseOrderType.from(it) }
            .contains(EnumResponseOrderType.DINE_IN),
        isPreStore = EnumResponseStoreType.from(storeType) == EnumResponseStoreType.ADVANCE_STORE,
        searchFoundMenus = foundMenus,
        // 3: dine-in and takeout, 1: dine-in only, 2: takeout only, 0: neither
        feature = when {
            // The combined case must be checked first, or a store offering both would match the
            // dine-in-only branch. For example, orderTypes that map to DINE_IN and TAKEOUT give 3.
            orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.DINE_IN) &&
                    orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.TAKEOUT) -> 3

            // Reached only when TAKEOUT is missing, so a store whose order types map only to
            // DINE_IN gives 1.
            orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.DINE_IN) -> 1
            // Reached only when DINE_IN is missing. For example, a list mapping only to TAKEOUT
            // fails both checks above and gives 2.
            orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.TAKEOUT) -> 2
            else -> 0
        },
        storeHostedEvents = storeHostedEvents
            ?.filter { it.kind != "STORE_100WON_DEAL_EVENT" }
            ?.map { it.toModel() }
            ?: emptyList()
    )
}

/**
 * Plain field-for-field copy with no validation, so the values keep whatever consistency the
 * server gives them.
 */
fun ResponseSearchStore.Pagination.toSearchStorePagination(): SearchStorePagination {
    return SearchStorePagination(
        currentPage = currentPage,
        firstPageLimit = firstPageLimit,
        limit = limit,
        totalPages = totalPages,
        totalResults = totalResults
    )
}
