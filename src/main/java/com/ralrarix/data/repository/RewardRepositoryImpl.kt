/*
 * Serves reward data (coupons, coupon counts, pass money points and free mileage), mostly by
 * delegating to RewardDataSource. The coupon list is the one composed path. It fetches a page of
 * coupons, looks up store-hosted events for those coupon identifiers, and tags each coupon either
 * as a store-hosted event carrying that event's policy or as a normal coupon. Some getters read
 * remote data and others read local storage. Nothing here links the two, so storing a fetched
 * count locally is up to callers via setIssuedCouponCountInfoToLocal.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.datasource.event.StoreHostedEventDataSource
import com.ralrarix.data.datasource.reward.RewardDataSource
import com.ralrarix.data.entity.response.passmoneypoint.PassMoneyPointHistoryResponse
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.repository.RewardRepository
import com.ralrarix.domain.serialized.coupon.CouponType
import com.ralrarix.domain.serialized.coupon.ResponseCouponList
import com.ralrarix.domain.util.formatISODateTime
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RewardRepositoryImpl @Inject constructor(
    private val rewardDataSource: RewardDataSource,
    private val storeHostedEventDataSource: StoreHostedEventDataSource,
) : RewardRepository {

    override suspend fun postUseCoupon(issuedCouponIdentifier: String): Pair<Boolean, Int> =
        rewardDataSource.postUseCoupon(issuedCouponIdentifier)

    override suspend fun postRegisterCoupon(couponCode: String): Int =
        rewardDataSource.postRegisterCoupon(couponCode)

    override suspend fun getCouponList(
        storeIdentifier: String?,
        cursor: String?,
        limit: Int?,
        availableFilter: String?,
    ): ResponseCouponList {
        val couponList = rewardDataSource.getCouponList(
            storeIdentifier,
            cursor,
            limit,
            availableFilter,
        )
        // The event lookup is best effort. An empty page skips the call entirely, and any
        // exception is printed and treated as no events, so the coupon page is still returned.
        val storeHostedEvent =
            try {
                couponList.data.takeIf { it.isNotEmpty() }?.map { coupon -> coupon.identifier }
                    ?.let { storeHostedEventDataSource.getStoreHostedEventByCouponId(it) }
            } catch (e: Exception) {
                println(e)
                null
            }
        // Coupons keep their order, and each is matched to the first event whose issuedCouponIds
        // contains its identifier. A coupon listed in an event gets that event's policy and
        // STORE_HOSTED_EVENT; an unmatched one gets a null policy and NORMAL.
        return couponList.copy(
            data = couponList.data.map { couponResponse ->
                val couponBody = storeHostedEvent?.firstOrNull { couponBody ->
                    couponBody.issuedCouponIds.contains(couponResponse.identifier)
                }
                // Policy is replaced even when no event matches, so any policy that came with the
                // coupon response becomes null.
                couponResponse.copy(
                    policy = couponBody?.policy,
                    type = couponBody?.let { CouponType.STORE_HOSTED_EVENT } ?: CouponType.NORMAL,
                )
            }
        )
    }

    /**
     * Converts the remote response to the domain model without saving it locally.
     */
    override suspend fun getIssuedCouponCountInfo() =
        rewardDataSource.getCouponCountInfo().toIssuedCouponCountInfoModel()

    override fun getIssuedCouponCountInfoFromLocal() =
        rewardDataSource.getCouponCountInfoFromLocal()

    override fun setIssuedCouponCountInfoToLocal(issuedCouponCountInfoModel: IssuedCouponCountInfoModel) =
        rewardDataSource.saveCouponCountInfoToLocal(issuedCouponCountInfoModel)

    /**
     * Only the total point count is kept from the response.
     */
    override suspend fun getUserPassMoneyPoint() =
        rewardDataSource.getPassMoneyPoint().totalPoint

    override fun getUserPassMoneyPointFromLocal(): Int {
        return rewardDataSource.getPassMoneyPointFromLocal()
    }

    /**
     * Null dates stay null; the others are formatted with formatISODateTime before the request,
     * and each history entry is mapped to a model.
     */
    override suspend fun getPassMoneyPointHistory(
        page: Int?,
        limit: Int?,
        startDate: Calendar?,
        endDate: Calendar?,
    ) =
        rewardDataSource.getPassMoneyPointHistory(
            page,
            limit,
            startDate?.formatISODateTime(),
            endDate?.formatISODateTime(),
        ).map(PassMoneyPointHistoryResponse::toModel)

    override fun getFreeMileageCountFlow(): Flow<Int> {
        return rewardDataSource.getFreeMileageCountFlow()
    }

    override suspend fun setFreeMileageCount(count: Int) {
        rewardDataSource.setFreeMileageCount(count)
    }
}
