/*
 * Wraps the remote event and O2O coupon services, plus a local store of downloaded O2O coupon
 * stores, behind suspend calls for the data layer. Most remote calls switch to Dispatchers.IO.
 * Several read the current user identifier from SharedPrefModule.userInfo at call time, so they
 * need the login state to be set first. Identifiers of stores whose coupons were downloaded are
 * saved and cleared through O2OEventDataStore and exposed as a Flow.
 */
package com.ralrarix.data.datasource.event

import com.ralrarix.core.common.exception.AuthEmptyException
import com.ralrarix.core.common.exception.AuthEmptyType
import com.ralrarix.data.entity.response.event.GetEventCouponResponse
import com.ralrarix.data.entity.response.event.GetIsAbleParticipate100EventResponse
import com.ralrarix.data.entity.response.event.GetIsPassttoAvailableStoreResponse
import com.ralrarix.data.entity.response.event.GetIsPassttoParticipationHistoryExistsResponse
import com.ralrarix.data.entity.response.event.GetO2OEventStatusResponse
import com.ralrarix.data.entity.response.event.GetUserStore100EventParticipatedResponse
import com.ralrarix.data.entity.response.event.O2OCouponEventStoreWrapperResponse
import com.ralrarix.data.entity.response.event.PostDownloadO2OCouponResponse
import com.ralrarix.data.entity.response.event.Store100EventMenuExistInStoreResponse
import com.ralrarix.data.service.event.EventService
import com.ralrarix.data.service.event.O2OCouponEventService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.O2OEventDataStore
import com.ralrarix.domain.enumset.coupon.EnumEventCouponType
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Singleton
class EventDataSource @Inject constructor(
    private val eventService: EventService,
    private val o2oCouponEventService: O2OCouponEventService,
    private val o2oOEventDataStore: O2OEventDataStore,
) {

    /**
     * The defaults ask for stores within a distance of 5000, sorted by "DISTANCE", with only
     * "IN_PROGRESS" statuses. A null page or limit is passed to the service unchanged.
     */
    suspend fun getO2OCouponEventStores(
        latitude: Double,
        longitude: Double,
        distance: Int = 5000,
        sort: String = "DISTANCE",
        statuses: List<String> = listOf("IN_PROGRESS"),
        page: Long? = null,
        limit: Int? = null,
    ): O2OCouponEventStoreWrapperResponse {
        return withContext(Dispatchers.IO) {
            o2oCouponEventService.getO2OCouponEventStores(latitude, longitude, distance, sort, statuses, page, limit)
        }
    }

    suspend fun getStoreO2OCouponEventStatus(
        storeIdentifier: String

    ): GetO2OEventStatusResponse {
        return withContext(Dispatchers.IO) {
            // A logged-in user id is required before the status can be requested
            when {
                // A null, empty or whitespace-only identifier throws before any service call, so
                // the service is only reached with a non-blank id.
                SharedPrefModule.userInfo.identifier.isNullOrBlank() -> throw AuthEmptyException(authEmptyType = AuthEmptyType.UserIdEmpty)
                else -> o2oCouponEventService.getO2OCouponEventStatus(
                    SharedPrefModule.userInfo.identifier!!,
                    storeIdentifier
                )
            }
        }
    }

    suspend fun postDownloadO2oCoupon(
        storeIdentifier: String,
    ): PostDownloadO2OCouponResponse {
        return withContext(Dispatchers.IO) {
            // There is no blank check here. A null identifier fails at the !! with a
            // NullPointerException, which reaches the caller out of withContext.
            o2oCouponEventService.postO2OCouponDownload(SharedPrefModule.userInfo.identifier!!, storeIdentifier)
        }
    }

    /**
     * Records the store identifier locally, so it can be read back through the downloaded-stores
     * flow.
     */
    suspend fun saveDownloadedO2OStore(
        storeIdentifier: String,
    ) {
        withContext(Dispatchers.IO) {
            o2oOEventDataStore.addDownloadedStore(storeIdentifier)
        }
    }
    /**
     * Returns the data store's flow directly without switching dispatcher, so each collector sets
     * the context it runs in.
     */
    fun getDownloadedO2OStoresFlow(): Flow<List<String>> = o2oOEventDataStore.downloadedStoresFlow

    /**
     * Removes every saved downloaded store through the data store.
     */
    suspend fun clearO2OStoreDataSource() {
        withContext(Dispatchers.IO) {
            o2oOEventDataStore.clearDownloadedStore()
        }
    }

    suspend fun getUserStore100EventParticipated(
    ): GetUserStore100EventParticipatedResponse {
        return withContext(Dispatchers.IO) {
            // The identifier is forwarded as is, even when null or blank, so handling of an absent
            // user is left to the service.
            eventService.getUserStore100EventParticipated(
                SharedPrefModule.userInfo.identifier
            )
        }
    }

    /**
     * Runs without withContext, so the service call stays in the caller's coroutine context.
     */
    suspend fun getIsAbleParticipate100Event(): GetIsAbleParticipate100EventResponse {
            val identifier = SharedPrefModule.userInfo.identifier

        return eventService.getIsAbleParticipate100wonDeal(identifier)
    }


    suspend fun getStore100EventMenuExists(
        storeIdentifier: String,
        store100EventType: Store100EventType,
    ): Store100EventMenuExistInStoreResponse



        = eventService.getStore100EventMenuExists(storeIdentifier, store100EventType.name)


    suspend fun getEventCouponList(
    ): List<GetEventCouponResponse> {
        return withContext(Dispatchers.IO){
            val identifier = SharedPrefModule.userInfo.identifier
            // Only these three coupon types are requested, and the server receives them as a list
            // of their enum name strings.
            val couponTypeList = listOf(
                EnumEventCouponType.RECEIPT_RAFFLE_EVENT_WELCOME_COUPON,
                EnumEventCouponType.REGULAR_CUSTOMER_SERVICE_NON_USER_COUPON,
                EnumEventCouponType.REGULAR_CUSTOMER_SERVICE_NO_ORDER_USER_COUPON
            ).map { it.name }

            eventService.getEventCouponList(
                identifier,
                couponTypeList,
            )
        }
    }
    suspend fun getStorePassttoEventStatus(
        storeIdentifier: String,
    ): GetIsPassttoAvailableStoreResponse {

        // Needs no user identifier, and it runs in the caller's context like the other calls that
        // lack withContext.
        return eventService.getStorePassttoEventStatus(
            storeIdentifier,
        )
    }


    suspend fun getIsPassttoParticipationHistoryExists(
        phoneNumber:String
    ): GetIsPassttoParticipationHistoryExistsResponse {
        // Looks up participation history by phone number alone, with no dependency on the stored
        // user info.
        return eventService.getIsPassttoParticipationHistoryExists(phoneNumber)

    }
}
