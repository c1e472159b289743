package com.ralrarix.domain.usecase.event.o2o

import com.ralrarix.core.common.util.FirebaseRemoteConfigUtil
import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreSort
import com.ralrarix.domain.enumset.event.EnumO2OCouponEventStoreStatus
import com.ralrarix.domain.model.event.O2OCouponEventStore
import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class GetRecommendO2OCouponEventStoreUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    /**
     * Returns null when no undownloaded store with coupons left remains. A failed store fetch
     * makes the whole Result a failure.
     */
    suspend operator fun invoke(
        latitude: Double,
        longitude: Double
    ): Result<O2OCouponEventStore?> = runCatching {
        // 이미 다운로드한 매장 목록 로컬에서 조회
        val downloadedStores = runCatching {
            // A failed local read counts as nothing downloaded, so every fetched store stays
            // eligible and the call does not fail.
            eventRepository.getSavedDownloadedO2OStores()
        }.getOrDefault(emptyList())

        // Firebase RemoteConfig에서 검색 반경 가져오기
        val searchDistance = suspendCancellableCoroutine { continuation ->
            FirebaseRemoteConfigUtil.getLong(
                "o2o_pop_up_search_distance_meter",
                { value -> continuation.resume(value.toInt()) },
                { continuation.resume(700) }
            )
        }

        // 반경 내 매장 + 쿠폰 수량 받아오기
        val stores = eventRepository.getO2OCouponEventStores(
            latitude,
            longitude,
            searchDistance,
            EnumO2OCouponEventStoreSort.ISSUABLE_COUNT,
            listOf(EnumO2OCouponEventStoreStatus.IN_PROGRESS),
            1L,
            10
        ).stores
            // 미다운로드 매장만 필터링
            .filter { it.storeInfo.identifier !in downloadedStores }
            // 남은 수량 1개 이상
            .filter { it.couponCount > 0 }

        // Stores with 100 or more coupons left take priority. For example, counts 150, 120 and 40
        // give two such stores, so one of the first two is picked at random.
        val hotStoreCount = stores.count { it.couponCount >= 100 }

        when (hotStoreCount) {
            0 -> {
                // 100개 이상 매장 없는 경우 -> 가장 많이 남은 매장 리턴
                stores.maxByOrNull { it.couponCount }
            }
            1 -> {
                // 100개 이상 매장이 1개인 경우 -> 해당 매장 리턴
                stores.firstOrNull { it.couponCount >= 100 }
            }
            else -> {
                // 100개 이상 매장 여러 개인 경우 -> 하나 랜덤 노출
                stores
                    .filter { it.couponCount >= 100 }
                    .randomOrNull()
            }
        }
    }
}
