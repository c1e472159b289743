/*
 * Declares the data operations for store-hosted events. These include the filter state for the map
 * and all-stores views, paged recommended-store queries, event lookups per store, visit and order
 * dates, coupon issuing, and reminders. The selected-filter state is exposed as a Flow and changed
 * through a suspend setter. The clicked flags are plain, non-suspending functions.
 */
package com.ralrarix.domain.repository.event

import com.ralrarix.core.common.type.RecommendedStoreCursorType
import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventContainerModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventRecommendedStoreModel
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

interface StoreHostedEventRepository {
    val storeHostedEventFilterSelectedFlow: Flow<Boolean>
    fun getIsClickedStoreHostedEventFilterInMap(): Boolean
    fun getIsClickedStoreHostedEventFilterInAllStores(): Boolean

    suspend fun getRecommendedStore(
        location: SaveLocalData,
        radius: Int,
        cursorType: RecommendedStoreCursorType,
        isNeedCheckParticipate: Boolean
    ): StoreHostedEventRecommendedStoreModel

    /**
     * The cursor is nullable, so a call may omit it. The result pairs a Double with the page of
     * stores.
     */
    suspend fun getRecommendedStoreOrderByDistance(
        location: SaveLocalData,
        radius: Int,
        cursor: Double?
    ): Pair<Double, List<RecommendedStoreModel>>

    suspend fun getRecommendedStoreIds(
        latitude: Float,
        longitude: Float,
        radius: Int
    ): List<String>

    /**
     * orderTogetherMemberId defaults to null, so callers may pass only storeId.
     */
    suspend fun getStoreHostedEvents(
        storeId: String,
        orderTogetherMemberId: String? = null
    ): StoreHostedEventContainerModel

    suspend fun getStoreHostedEventStores(
        latitude: Float,
        longitude: Float,
        cursor: String
    ): List<ResponseStoreSummary>

    /**
     * Returns null when there is no date to give, so callers must handle the missing case.
     */
    suspend fun getVisitedDateByStoreId(storeId: String): LocalDate?
    suspend fun addStoreVisitedDate(storeId: String)
    /**
     * Nullable like the visited date; a null result means there is no such order time.
     */
    suspend fun getLatestOrderUsingStoreHostedDiscountEvent(storeId: String): LocalDateTime?
    suspend fun issuedStoreHostedEventCoupons(eventId: String, couponIds: List<String>)
    /**
     * Both clicked-flag setters take no argument, so through this interface a flag can only be
     * marked, never cleared.
     */
    fun setIsClickedStoreHostedEventFilterInMap()
    fun setIsClickedStoreHostedEventFilterInAllStores()
    suspend fun setStoreHostedEventFilterSelected(isSelected: Boolean)

    suspend fun requestRemindStoreHostedEvent(eventId: String)
}
