/*
 * Declares the event data contract: per-store lookups of Passtto, O2O coupon and 100 event status,
 * coupon download and use checks, a locally kept list of stores with downloaded O2O coupons, and
 * two Flow streams. Some methods wrap results in ApiResult and others return the model directly,
 * so each caller handles failure in the way its method's return type requires.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreSort
import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreStatus
import com.ralrarix.domain.enumset.event.PassttoStatus
import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.model.coupon.EventCouponInfo
import com.ralrarix.domain.model.coupon.Share100EventCouponHistoryItem
import com.ralrarix.domain.model.event.O2OCouponEventDetailInfo
import com.ralrarix.domain.model.event.O2OCouponEventStoresWrapper
import com.ralrarix.domain.model.event.Share100BenefitData
import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.model.event.StoreEventWrapper
import com.ralrarix.domain.model.event.UserStore100EventParticipatedModel
import com.ralrarix.domain.util.ApiResult
import kotlinx.coroutines.flow.Flow

interface EventRepository {
    /**
     * The return type is nullable, so a store may yield no Passtto status at all.
     */
    suspend fun getStorePassttoEventStatus(storeIdentifier: String): PassttoStatus?

    suspend fun getEventCoupon(): EventCouponInfo

    suspend fun getStoreEventInfo(storeIdentifier: String): ApiResult<StoreEventWrapper>

    suspend fun getStoreO2oCouponEventStatus(storeIdentifier: String): O2OCouponEventDetailInfo

    /**
     * Paged by page and limit, and delivered as a Flow of ApiResult rather than as a single
     * suspend result.
     */
    fun get100ShareEventCouponList(page: Int, limit: Int): Flow<ApiResult<List<Share100EventCouponHistoryItem>>>

    //유저가 참여해야 하는 공유 100원 이벤트 있는지 조회
    suspend fun isAbleToParticipateStore100Event(): UserStore100EventParticipatedModel

    /**
     * Takes several coupon identifiers at once and answers with one Boolean inside an ApiResult.
     */
    suspend fun checkUseBrand100EventCoupon(couponIdentifiers: List<String>): ApiResult<Boolean>

    /**
     * 패스또 이벤트 참여내역이 있는지 (매장단위 관계 없음)
     * */
    suspend fun getIsPassttoParticipationHistoryExists(): Boolean

    suspend fun getStore100EventInfo(storeIdentifier: String): List<Store100Event>

    /**
     * Store100EventType selects which kind of 100 event the menu check is made for.
     */
    suspend fun getStore100EventMenuExists(
        storeIdentifier: String,
        store100EventType: Store100EventType,
    ): Boolean

    /**
     * Searches around a latitude and longitude within a distance, with a sort order and a list of
     * statuses; page is a nullable Long and limit a nullable Int.
     */
    suspend fun getO2OCouponEventStores(
        latitude: Double,
        longitude: Double,
        distance: Int,
        sort: EnumO2OCouponEventStoreSort,
        statuses: List<EnumO2OCouponEventStoreStatus>,
        page: Long?,
        limit: Int?,
    ): O2OCouponEventStoresWrapper

    suspend fun downloadO2OCoupon(storeIdentifier: String): O2OCouponEventDetailInfo

    /**
     * Reads the stored list of store identifiers that saveDownloadedO2OStore adds to and
     * clearO2OStoreData empties.
     */
    suspend fun getSavedDownloadedO2OStores(): List<String>

    suspend fun saveDownloadedO2OStore(storeIdentifier: String)

    suspend fun clearO2OStoreData()

    fun getShare100EventBenefit(): Flow<ApiResult<Share100BenefitData>>

}
