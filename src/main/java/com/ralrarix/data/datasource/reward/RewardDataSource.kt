/*
 * Fetches and updates the current user's coupons, pass money points and free mileage count by
 * passing each call to RewardService with the user identifier. Every network method reads that
 * identifier from SharedPrefModule at call time. Coupon count info and the point total are cached
 * in SharedPrefModule as a side effect of their fetches. The matching FromLocal getters therefore
 * return whatever the last fetch or explicit save stored. Coupon lists and point history are
 * passed through without caching.
 */
package com.ralrarix.data.datasource.reward

import com.ralrarix.data.entity.request.reward.RequestRegisterCouponCode
import com.ralrarix.data.entity.response.coupon.IssuedCouponCountResponse
import com.ralrarix.data.entity.response.passmoneypoint.PassMoneyPointHistoryResponse
import com.ralrarix.data.entity.response.passmoneypoint.TotalPassMoneyPointResponse
import com.ralrarix.data.service.reward.RewardService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.datastore.MileageDataStore
import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.serialized.coupon.ResponseCouponList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardDataSource @Inject constructor(
    private val rewardService: RewardService,
    private val mileageDataStore: MileageDataStore,
) {
    /**
     * Returns both the success flag and the status code of the use request, so callers can branch
     * on the exact code.
     */
    suspend fun postUseCoupon(issuedCouponIdentifier: String): Pair<Boolean, Int> {
        val userIdentifier = SharedPrefModule.userInfo.identifier
        val response = rewardService.postUseCoupon(userIdentifier, issuedCouponIdentifier)
        return Pair(response.isSuccessful, response.code())
    }

    /**
     * Only the status code comes back. A null couponCode is still placed into
     * RequestRegisterCouponCode and sent.
     */
    suspend fun postRegisterCoupon(couponCode: String?): Int {
        val userIdentifier = SharedPrefModule.userInfo.identifier
        val request = RequestRegisterCouponCode(code = couponCode)
        return rewardService.postRegisterCoupon(userIdentifier, request).code()
    }

    suspend fun getCouponList(
        storeIdentifier: String?,
        cursor: String?,
        limit: Int?,
        availableFilter: String?,
    ): ResponseCouponList {
        val userIdentifier = SharedPrefModule.userInfo.identifier
        return rewardService.getUserCouponList(
            userIdentifier,
            storeIdentifier,
            cursor,
            limit,
            availableFilter,
        )
    }

    suspend fun getCouponCountInfo(): IssuedCouponCountResponse =
        withContext(Dispatchers.IO) {
            val userIdentifier = SharedPrefModule.userInfo.identifier
            // apply writes the converted count model to SharedPrefModule and then yields the
            // unchanged network response. The cache is written only when the service call returns.
            rewardService.getUserCouponCountInfo(userIdentifier).apply {
                saveCouponCountInfoToLocal(this.toIssuedCouponCountInfoModel())
            }
        }

    /**
     * Reads the value last stored by getCouponCountInfo or saveCouponCountInfoToLocal.
     */
    fun getCouponCountInfoFromLocal(): IssuedCouponCountInfoModel =
        SharedPrefModule.getIssuedCouponCountInfoModel()

    fun saveCouponCountInfoToLocal(issuedCouponCountInfo: IssuedCouponCountInfoModel) {
        SharedPrefModule.setIssuedCouponCountInfoModel(issuedCouponCountInfo)
    }

    suspend fun getPassMoneyPoint(): TotalPassMoneyPointResponse =
        withContext(Dispatchers.IO) {
            val userIdentifier = SharedPrefModule.userInfo.identifier
            val response = rewardService.getUserPassMoneyPoint(userIdentifier)
            // The total is cached before returning, so getPassMoneyPointFromLocal reflects this
            // fetch.
            SharedPrefModule.setPassMoneyPoint(response.totalPoint)
            response
        }

    fun getPassMoneyPointFromLocal(): Int = SharedPrefModule.getPassMoneyPoint()

    suspend fun getPassMoneyPointHistory(
        page: Int?,
        limit: Int?,
        startDate: String?,
        endDate: String?,
    ): List<PassMoneyPointHistoryResponse> =
        withContext(Dispatchers.IO) {
            val userIdentifier = SharedPrefModule.userInfo.identifier
            // History is not cached, so each call goes to the service.
            rewardService.getUserPassMoneyPointHistory(
                userIdentifier,
                page,
                limit,
                startDate,
                endDate,
            )
        }

    /**
     * The mileage count is kept in MileageDataStore, separate from the SharedPrefModule cache used
     * above.
     */
    fun getFreeMileageCountFlow(): Flow<Int> = mileageDataStore.getFreeMileageCountFlow()

    suspend fun setFreeMileageCount(count: Int) {
        mileageDataStore.setFreeMileageCount(count)
    }
}
