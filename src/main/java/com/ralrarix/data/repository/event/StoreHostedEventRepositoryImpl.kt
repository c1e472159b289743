/*
 * Exposes store-hosted event data to the domain layer by delegating to two data sources and
 * reshaping their results into domain models. Flag, visit-date, coupon-issue and remind calls pass
 * straight through. The recommendation and event methods add filtering, deduplication and merging.
 * getRecommendedStore shares local state with itself across calls (exposed interest-store ids and
 * the saved fake-coupon date and positions), so each call depends on what earlier calls stored.
 */
package com.ralrarix.data.repository.event

import com.ralrarix.core.common.type.RecommendedStoreCursorType
import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource
import com.ralrarix.data.entity.response.storeevent.toCouponModel
import com.ralrarix.data.entity.response.storeevent.toDiscountModel
import com.ralrarix.data.entity.response.storeevent.toModel
import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventContainerModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventCouponModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventRecommendedStoreModel
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StoreHostedEventRepositoryImpl @Inject constructor(
    private val storeHostedEventDataSource: StoreHostedEventDataSource,
    private val orderTogetherDataSource: OrderTogetherDataSource
): StoreHostedEventRepository {
    /**
     * The click-flag getters and setters below delegate one to one, and the setters take no
     * argument, so they can only mark a flag as clicked.
     */
    override fun getIsClickedStoreHostedEventFilterInAllStores(): Boolean = storeHostedEventDataSource.getIsClickedStoreHostedEventFilterInAllStores()

    override fun setIsClickedStoreHostedEventFilterInAllStores() = storeHostedEventDataSource.setIsClickedStoreHostedEventFilterInAllStores()

    override fun getIsClickedStoreHostedEventFilterInMap(): Boolean = storeHostedEventDataSource.getIsClickedStoreHostedEventFilterInMap()

    override fun setIsClickedStoreHostedEventFilterInMap() = storeHostedEventDataSource.setIsClickedStoreHostedEventFilterInMap()
    override suspend fun setStoreHostedEventFilterSelected(isSelected: Boolean) = storeHostedEventDataSource.setStoreHostedEventFilterSelected(isSelected)

    /**
     * Declared with a getter, so each read asks the data source for its flow again rather than
     * holding one instance.
     */
    override val storeHostedEventFilterSelectedFlow: Flow<Boolean> get() = storeHostedEventDataSource.getStoreHostedEventFilterSelectedFlow()
    override suspend fun addStoreVisitedDate(storeId: String) = storeHostedEventDataSource.addStoreVisitedDate(storeId)

    override suspend fun getVisitedDateByStoreId(storeId: String): LocalDate? = storeHostedEventDataSource.getVisitedDateByStoreId(storeId)
    /**
     * Keeps only menu-discount participation records that have a date, parses each date and
     * returns the latest; an empty list after filtering yields null through maxOfOrNull.
     */
    override suspend fun getLatestOrderUsingStoreHostedDiscountEvent(storeId: String): LocalDateTime? {
        return storeHostedEventDataSource.getStoreHostedEventParticipatedInfo(storeId)
            .filter { canParticipateEventBody ->
                canParticipateEventBody.type == "MENU_DISCOUNT_EVENT" &&
                        canParticipateEventBody.lastParticipatedDate != null
            }
            .maxOfOrNull { DateUtil.toLocalDateTimeFromString(it.lastParticipatedDate) }
    }

    /**
     * Uses the IDENTIFIER cursor type and keeps only the identifiers, in the order the data source
     * returns them, duplicates included.
     */
    override suspend fun getRecommendedStoreIds(
        latitude: Float,
        longitude: Float,
        radius: Int
    ): List<String> = storeHostedEventDataSource.getRecommendedStores(
        latitude = latitude,
        longitude = longitude,
        radius = radius,
        cursorType = RecommendedStoreCursorType.IDENTIFIER
    ).map { it.storeIdentifier }

    /**
     * Location y is passed as latitude and x as longitude, matching the other location-based calls
     * here.
     */
    override suspend fun getRecommendedStoreOrderByDistance(
        location: SaveLocalData,
        radius: Int,
        cursor: Double?
    ): Pair<Double, List<RecommendedStoreModel>> = storeHostedEventDataSource.getRecommendedStoresOrderByDistance(
        latitude = location.y.toFloat(),
        longitude = location.x.toFloat(),
        radius = radius,
        cursor = cursor
    ).let { (distanceCursor, stores) ->
        // Without a next cursor (the end of the results or a failed request) 0.0 is handed on.
        (distanceCursor ?: 0.0) to stores.map { it.toModel() }
    }

    /**
     * Picks at most one interested store to show, rotating through the nearby candidates across
     * calls. It also reports whether any non-interested recommended store with a discount or
     * coupon event is nearby.
     */
    override suspend fun getRecommendedStore(
        location: SaveLocalData,
        radius: Int,
        cursorType: RecommendedStoreCursorType,
        isNeedCheckParticipate: Boolean
    ): StoreHostedEventRecommendedStoreModel {
        val recommendedStores = storeHostedEventDataSource.getRecommendedStores(
            latitude = location.y.toFloat(),
            longitude = location.x.toFloat(),
            radius = radius,
            cursorType = cursorType
        )

        val latestInterestedStoreFakeCouponBody = storeHostedEventDataSource.getLatestInterestedStoreFakeCouponInfo()
        // Clearing does not change the local value read above, but that value is dated yesterday,
        // so the today check further down cannot match it.
        if (latestInterestedStoreFakeCouponBody?.date == LocalDate.now().minusDays(1)) {
            storeHostedEventDataSource.clearLatestInterestedStoreFakeCouponInfo()
        }

        // Only interested stores with a menu-discount or coupon event qualify; distinctBy keeps
        // the first record per store id.
        val interestedStores = storeHostedEventDataSource
            .getStoreHostedInterestedStores(
                latitude = location.y.toFloat(),
                longitude = location.x.toFloat(),
                radius = radius
            ).filter { store ->
                store.storeHostedEventType.any {
                    it == "MENU_DISCOUNT_EVENT" ||
                            it == "STORE_COUPON_EVENT"
                }
            }.filter { store ->
                if (isNeedCheckParticipate) {
                    // With the participation check, a store is kept when it was never ordered from
                    // during an event, or its last event order is no later than its last event
                    // start. Example: ordered at 10:00, event started at 12:00, so it is kept;
                    // ordered at 13:00, so it is dropped.
                    val lastEventOrderedDate = DateUtil.toLocalDateTimeFromString(store.lastEventOrderedDate)
                    val lastEventStartedDate = DateUtil.toLocalDateTimeFromString(store.lastEventStartedDate)
                    store.lastEventOrderedDate == null || lastEventOrderedDate <= lastEventStartedDate
                } else true
            }.distinctBy { it.storeIdentifier }

        // This list only decides isNearByInterestedStore; records typed INTERESTED_STORE are left
        // out of it.
        val allStores = recommendedStores.filter { record ->
            record.storeHostedEventType.any {
                it == "MENU_DISCOUNT_EVENT" ||
                        it == "STORE_COUPON_EVENT"
            } &&
                    record.type != "INTERESTED_STORE"
        }.distinctBy { it.storeIdentifier }

        // 이전에 fake coupon 에 보여준 이력
        if (latestInterestedStoreFakeCouponBody != null && latestInterestedStoreFakeCouponBody.date == LocalDate.now()) {
            // Coordinates are compared as floats for exact equality, so only a position already
            // recorded today at the very same point returns no interested store.
            if (latestInterestedStoreFakeCouponBody.position.any {
                it.latitude == location.y.toFloat() && it.longitude == location.x.toFloat()
            }) {
                return StoreHostedEventRecommendedStoreModel(
                    interestedStore = null,
                    isNearByInterestedStore = allStores.isNotEmpty()
                )
            }
        }

        // 아직 노출되지 않은 스토어가 없으면 이전에 노출 되었던 스토어 항목을 지워줌
        storeHostedEventDataSource.getExposedInterestStoreIds().let { exposedStoreIds ->
            val fullyExposedStores = interestedStores.filter { !exposedStoreIds.contains(it.storeIdentifier) }

            // fullyExposedStores holds the candidates whose ids are not yet exposed. When it is
            // empty the history is cleared and the first candidate is shown again. Example:
            // candidates A and B with {A} exposed shows B; the next call finds none left, clears
            // the history and shows A.
            if (fullyExposedStores.isEmpty()) storeHostedEventDataSource.clearAllExposedInterestStore()

            val interestedStore = if (fullyExposedStores.isEmpty()) interestedStores.firstOrNull()
            else fullyExposedStores.first()
            // Added after the possible clear, so a restarted cycle already counts the store it
            // shows.
            interestedStore?.let { storeHostedEventDataSource.addExposedInterestStoreId(it.storeIdentifier) }

            // The position is saved even when no interested store was found, so a later call at
            // the same spot takes the early return above.
            storeHostedEventDataSource.setLatestInterestedStoreFakeCouponInfo(
                latitude = location.y.toFloat(),
                longitude = location.x.toFloat()
            )
            // isNearByInterestedStore depends only on allStores, not on whether a store was
            // chosen.
            return StoreHostedEventRecommendedStoreModel(
                interestedStore = interestedStore?.toModel(),
                isNearByInterestedStore = allStores.isNotEmpty()
            )
        }
    }

    override suspend fun issuedStoreHostedEventCoupons(
        eventId: String,
        couponIds: List<String>
    ) = storeHostedEventDataSource.issuedStoreHostedEventCoupons(eventId, couponIds)

    /**
     * Combines the server's event list with participation info to build the discount events and at
     * most one coupon event.
     */
    override suspend fun getStoreHostedEvents(
        storeId: String,
        orderTogetherMemberId: String?
    ): StoreHostedEventContainerModel {
        val storeHostedEventsFromServer = storeHostedEventDataSource.getStoreHostedEvents(storeId)
        // With an order-together member id, the host's participation info is used; a null result
        // falls back to this user's own info for the store.
        val storeHostedEventParticipatedInfo = if(orderTogetherMemberId != null) {
            orderTogetherDataSource.getStoreHostedEventParticipatedInfoByOrderTogetherHost(
                storeId = storeId,
                orderTogetherMemberId = orderTogetherMemberId
            ) ?: storeHostedEventDataSource.getStoreHostedEventParticipatedInfo(storeId)
        } else storeHostedEventDataSource.getStoreHostedEventParticipatedInfo(storeId)
        // associateBy keeps the last record when two share an eventId.
        val storeHostedEventParticipatedInfoById = storeHostedEventParticipatedInfo.associateBy { it.eventId }

        var couponEvent: StoreHostedEventCouponModel? = null

        // Discount events keep server order. Event types other than the two matched are ignored.
        // isAlreadySendAlarm is true when the event is no longer remindable.
        val discountEvents = buildList {
            storeHostedEventsFromServer.forEach { event ->
                when(event.eventType) {
                    "MENU_DISCOUNT_EVENT" -> add(
                        event.toDiscountModel(
                            canParticipate = storeHostedEventParticipatedInfoById[event.eventId]?.canParticipate ?: false,
                            lastParticipatedDate = storeHostedEventParticipatedInfoById[event.eventId]?.lastParticipatedDate,
                            isAlreadySendAlarm = !storeHostedEventDataSource.checkIsRemindableStoreHostedEvent(event.eventId)
                        )
                    )
                    "STORE_COUPON_EVENT" -> {
                        val couponsById = storeHostedEventParticipatedInfoById[event.eventId]?.coupons?.associateBy { it.couponId }
                        // Only the first coupon event is kept; its coupons are matched to
                        // participation by couponId, and a missing record gives a null map.
                        if (couponEvent == null) couponEvent = event.toCouponModel(couponsById)
                    }
                }
            }
        }

        return StoreHostedEventContainerModel(
            storeHostedDiscountEvent = discountEvents,
            storeHostedCouponEvent = couponEvent
        )
    }

    /**
     * The remind request goes to the data source; checkIsRemindableStoreHostedEvent above reads
     * its result for isAlreadySendAlarm.
     */
    override suspend fun requestRemindStoreHostedEvent(eventId: String) = storeHostedEventDataSource.requestRemindStoreHostedEvent(eventId)

    /**
     * The string cursor and coordinates are passed through unchanged, and the summaries come back
     * as returned.
     */
    override suspend fun getStoreHostedEventStores(
        latitude: Float,
        longitude: Float,
        cursor: String
    ): List<ResponseStoreSummary> = storeHostedEventDataSource.getStoreHostedEventStores(latitude, longitude, cursor)
}
