/*
 * Puts local state for store-hosted events (shared-preference flags, a DataStore flag flow, two
 * Room tables) and the remote event service behind one singleton. Flag and fake-coupon helpers are
 * synchronous calls into SharedPrefModule, while DAO, DataStore and network work is suspend-based.
 * The three store-list loaders catch every failure inside their loops and return what they
 * gathered (an empty result if nothing came back). The single-request service wrappers let
 * exceptions, including a null user identifier hitting !!, reach the caller.
 */
package com.ralrarix.data.datasource.event

import com.ralrarix.core.common.type.RecommendedStoreCursorType
import com.ralrarix.data.entity.request.storeevent.IssueCouponRequest
import com.ralrarix.data.entity.response.storeevent.CanParticipateEventBody
import com.ralrarix.data.entity.response.storeevent.RecommendedStore
import com.ralrarix.data.entity.response.storeevent.SimpleStoreHostedCouponBody
import com.ralrarix.data.entity.response.storeevent.StoreHostedEventBody
import com.ralrarix.data.model.coupon.LatestInterestedFakeCouponEntity
import com.ralrarix.data.model.coupon.LatestInterestedFakeCouponsEntity
import com.ralrarix.data.room.dao.store.ExposedStoreDao
import com.ralrarix.data.room.dao.store.StoreVisitedDateDao
import com.ralrarix.data.room.entity.store.ExposedInterestStoreEntity
import com.ralrarix.data.room.entity.store.StoreVisitedDateEntity
import com.ralrarix.data.room.entity.store.date
import com.ralrarix.data.service.event.StoreHostedEventService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.StoreHostedEventDataStore
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class StoreHostedEventDataSource @Inject constructor(
    private val storeVisitedDateDao: StoreVisitedDateDao,
    private val storeHostedEventDataStore: StoreHostedEventDataStore,
    private val exposedStoreDao: ExposedStoreDao,
    private val storeHostedEventService: StoreHostedEventService,
) {
    /**
     * The all-stores and map filters use separate flags; set writes true and clear writes false,
     * and nothing else in this class changes them.
     */
    fun getIsClickedStoreHostedEventFilterInAllStores(): Boolean =
        SharedPrefModule.isClickedStoreHostedEventFilterInAllStores()

    fun setIsClickedStoreHostedEventFilterInAllStores() {
        SharedPrefModule.setClickedStoreHostedEventFilterInAllStores(true)
    }

    fun clearIsClickedStoreHostedEventFilterInAllStores() {
        SharedPrefModule.setClickedStoreHostedEventFilterInAllStores(false)
    }

    fun getIsClickedStoreHostedEventFilterInMap(): Boolean =
        SharedPrefModule.isClickedStoreHostedEventFilterInMap()

    fun setIsClickedStoreHostedEventFilterInMap() {
        SharedPrefModule.setClickedStoreHostedEventFilterInMap(true)
    }

    fun clearIsClickedStoreHostedEventFilterInMap() {
        SharedPrefModule.setClickedStoreHostedEventFilterInMap(false)
    }

    /**
     * Unlike the flags above, this selection goes through the DataStore, so callers can observe
     * changes through the flow returned below.
     */
    suspend fun setStoreHostedEventFilterSelected(isSelected: Boolean) {
        storeHostedEventDataStore.setStoreHostedEventFilterSelected(isSelected)
    }

    fun getStoreHostedEventFilterSelectedFlow(): Flow<Boolean> {
        return storeHostedEventDataStore.getStoreHostedEventFilterSelectedFlow()
    }

    /**
     * The row is built by StoreVisitedDateEntity.build from the id alone, so the stored date is
     * whatever that builder fills in.
     */
    suspend fun addStoreVisitedDate(storeId: String) {
        storeVisitedDateDao.addStoreVisitedDate(StoreVisitedDateEntity.build(storeId))
    }

    /**
     * Returns null when the DAO finds no row for this store.
     */
    suspend fun getVisitedDateByStoreId(storeId: String): LocalDate? {
        return storeVisitedDateDao.getVisitedDateById(storeId)?.date
    }

    /**
     * Only ids are exposed; the entity wraps the storeId and nothing else.
     */
    suspend fun getExposedInterestStoreIds(): List<String> =
        exposedStoreDao.getAllExposedInterestStore().map { it.storeId }

    suspend fun addExposedInterestStoreId(storeId: String) {
        exposedStoreDao.addExposedInterestStore(ExposedInterestStoreEntity(storeId))
    }

    suspend fun clearAllExposedInterestStore() {
        exposedStoreDao.deleteAllExposedInterestStore()
    }

    /**
     * Fetches one page of up to 50 stores sorted by distance; pass null as cursor for the first
     * page and the returned first value for the next. Only the distance cursor is sent; the date
     * and store cursors stay null.
     */
    suspend fun getRecommendedStoresOrderByDistance(
        latitude: Float,
        longitude: Float,
        radius: Int,
        cursor: Double?
    ): Pair<Double?, List<RecommendedStore>> {
        // A failed request, including a null user identifier, returns early with (null, empty),
        // the same pair an empty last page with no cursor gives.
        val response = try {
            storeHostedEventService.getRecommendedStores(
                userIdentifier = SharedPrefModule.userInfo.identifier!!,
                eventTypes = listOf("MENU_DISCOUNT_EVENT", "STORE_COUPON_EVENT"),
                latitude = latitude,
                longitude = longitude,
                radius = radius,
                startedDateCursor = null,
                distance = cursor,
                storeCursor = null,
                limit = 50
            )
        } catch (e: Exception) {
            return Pair(null, emptyList())
        }

        return try {
            // A missing cursor or distance gives a null next cursor, which tells the caller there
            // is no further page.
            Pair(response.cursor?.distance?.toDouble(), response.recommendedStores)
        } catch (e: Exception) {
            Pair(null, emptyList())
        }
    }

    /**
     * Keeps requesting 50-store pages with a date cursor until the server signals the end, and
     * returns every page it collected in one list.
     */
    suspend fun getStoreHostedInterestedStores(
        latitude: Float,
        longitude: Float,
        radius: Int,
    ): List<RecommendedStore> {
        val customerId = SharedPrefModule.userInfo.identifier
        // Null asks for the first page; later it holds the date cursor from the previous response.
        var startDate: String? = null
        val returnList = mutableListOf<RecommendedStore>()

        while (true) {
            val response = try {
                storeHostedEventService.getRecommendedStoreHostedEventStores(
                    userId = customerId!!,
                    eventTypes = listOf("MENU_DISCOUNT_EVENT", "STORE_COUPON_EVENT"),
                    latitude = latitude,
                    longitude = longitude,
                    radius = radius,
                    cursor = startDate,
                    limit = 50
                )
            } catch (e: Exception) {
                // Any failure ends paging but keeps the stores already added, so a failure on the
                // first request yields an empty list.
                break
            }

            try {
                val list = response.stores
                returnList.addAll(list)
                // A page shorter than 50 is the last one. If the server returns the cursor that
                // was just sent, the next request would fetch the same page, so the loop stops:
                // after sending "D" and getting 50 stores with cursor "D" again, it stops with
                // those 50 added.
                if (list.size < 50 || startDate == response.cursor?.date) {
                    break
                }
                // A missing cursor also ends the loop rather than starting over from the first
                // page.
                startDate = response.cursor?.date ?: break
            } catch (e: Exception) {
                break
            }
        }

        return returnList
    }

    /**
     * Collects all pages like the method above, but cursorType picks which cursor field (distance,
     * started date or store id) advances between requests; the other two are sent as null.
     */
    suspend fun getRecommendedStores(
        latitude: Float,
        longitude: Float,
        radius: Int,
        cursorType: RecommendedStoreCursorType,
    ): List<RecommendedStore> {
        val customerId = SharedPrefModule.userInfo.identifier
        val returnList = mutableListOf<RecommendedStore>()

        var startDate: String? = null
        var distance: Double? = null
        var identifier: String? = null

        while (true) {
            try {
                val response = storeHostedEventService.getRecommendedStores(
                    userIdentifier = customerId!!,
                    eventTypes = listOf("MENU_DISCOUNT_EVENT", "STORE_COUPON_EVENT"),
                    latitude = latitude,
                    longitude = longitude,
                    radius = radius,
                    startedDateCursor = startDate,
                    distance = distance,
                    storeCursor = identifier,
                    limit = 50
                )

                val list = response.recommendedStores
                returnList.addAll(list)

                if (list.size < 50) {
                    break
                }

                // The result is a Double for DISTANCE and a cursor field value otherwise, so it is
                // compared and assigned through the same cursorType switch.
                val nextCursor = when (cursorType) {
                    RecommendedStoreCursorType.DISTANCE -> response.cursor?.distance?.toDouble()
                    RecommendedStoreCursorType.STARTED_DATE -> response.cursor?.startDate
                    RecommendedStoreCursorType.IDENTIFIER -> response.cursor?.cursorId
                }

                // Stops when there is no next cursor or it equals the one just sent. For example,
                // with DISTANCE, sending 1200.5 and getting 1200.5 back would repeat that page
                // forever.
                if (nextCursor == null || nextCursor == when (cursorType) {
                        RecommendedStoreCursorType.DISTANCE -> distance
                        RecommendedStoreCursorType.STARTED_DATE -> startDate
                        RecommendedStoreCursorType.IDENTIFIER -> identifier
                    }
                ) {
                    break
                }

                // 커서 업데이트
                when (cursorType) {
                    // Each cast follows the branch that produced nextCursor above, so a new cursor
                    // type needs a matching case in all three switches.
                    RecommendedStoreCursorType.DISTANCE -> distance = nextCursor as Double
                    RecommendedStoreCursorType.STARTED_DATE -> startDate = nextCursor as String
                    RecommendedStoreCursorType.IDENTIFIER -> identifier = nextCursor as String
                }
            } catch (e: Exception) {
                // The error is only printed; the caller receives the stores gathered so far
                // without any sign that paging was cut short.
                println("devlog : $e")
                break
            }
        }

        return returnList
    }

    /**
     * Sends the coupon ids in the request body for the given event; the response is not read, and
     * failures propagate.
     */
    suspend fun issuedStoreHostedEventCoupons(eventId: String, couponIds: List<String>) {
        storeHostedEventService.issueStoreHostedEventCoupon(
            eventId,
            SharedPrefModule.userInfo.identifier!!,
            IssueCouponRequest(couponIds)
        )
    }

    /**
     * Not tied to the user; only the store id is sent.
     */
    suspend fun getStoreHostedEvents(storeId: String): List<StoreHostedEventBody> =
        storeHostedEventService.getStoreHostedEventsByStore(storeId).events

    suspend fun getStoreHostedEventParticipatedInfo(storeId: String): List<CanParticipateEventBody> =
        storeHostedEventService.canParticipateStoreHostedEvent(
            storeId,
            SharedPrefModule.userInfo.identifier!!
        ).events

    /**
     * Asks the server whether this user can be reminded of the event and returns only that flag.
     */
    suspend fun checkIsRemindableStoreHostedEvent(eventId: String): Boolean =
        storeHostedEventService.isRemindableStoreHostedEvent(
            eventId,
            SharedPrefModule.userInfo.identifier!!
        ).isRemindable

    suspend fun requestRemindStoreHostedEvent(eventId: String) {
        storeHostedEventService.remindStoreHostedEvent(
            eventId,
            SharedPrefModule.userInfo.identifier!!
        )
    }

    suspend fun getStoreHostedEventByCouponId(couponIds: List<String>): List<SimpleStoreHostedCouponBody> =
        storeHostedEventService.getStoreHostedEventByCouponId(
            SharedPrefModule.userInfo.identifier!!,
            couponIds
        ).body

    /**
     * Fetches a single page of 20 with a fixed radius of 5000 and the caller's cursor; it does not
     * loop, and the third argument is always null.
     */
    suspend fun getStoreHostedEventStores(
        latitude: Float,
        longitude: Float,
        cursor: String?
    ): List<ResponseStoreSummary> =
        storeHostedEventService.getStoreHostedEventStores(
            SharedPrefModule.userInfo.identifier!!,
            listOf("MENU_DISCOUNT_EVENT", "STORE_COUPON_EVENT"),
            null,
            latitude,
            longitude,
            5000,
            cursor,
            20
        ).recommendStores

    /**
     * Removes every visited-date row, not just one store's.
     */
    suspend fun deleteVisitedStoreDate() {
        storeVisitedDateDao.clearStoreVisitedDate()
    }

    fun getLatestInterestedStoreFakeCouponInfo(): LatestInterestedFakeCouponsEntity? =
        SharedPrefModule.getLatestInterestedFakeCoupon()

    /**
     * Adds a position to the stored fake-coupon info. If nothing is stored, it starts a new entry
     * dated today; otherwise it keeps the existing date, so the date marks when the collection
     * began, not the latest addition.
     */
    fun setLatestInterestedStoreFakeCouponInfo(latitude: Float, longitude: Float) {
        SharedPrefModule.setLatestInterestedFakeCoupon(
            SharedPrefModule.getLatestInterestedFakeCoupon()?.let {
                LatestInterestedFakeCouponsEntity(
                    date = it.date,
                    position = it.position + LatestInterestedFakeCouponEntity(
                        latitude,
                        longitude
                    )
                )
            } ?: LatestInterestedFakeCouponsEntity(
                LocalDate.now(),
                setOf(LatestInterestedFakeCouponEntity(latitude, longitude))
            )
        )
    }

    /**
     * Writing null removes the stored info, so the next set call starts a new entry with today's
     * date.
     */
    fun clearLatestInterestedStoreFakeCouponInfo() {
        SharedPrefModule.setLatestInterestedFakeCoupon(null)
    }
}
