/*
 * Declares reward contracts for coupons, pass money points and the free mileage count. Remote
 * reads suspend, while the FromLocal getters and the local coupon-count setter are plain calls.
 * The free mileage count is written through a suspend setter and observed as a Flow<Int>.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.coupon.IssuedCouponCountInfoModel
import com.ralrarix.domain.model.passmoneypoint.PassMoneyPointHistoryModel
import com.ralrarix.domain.serialized.coupon.ResponseCouponList
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

interface RewardRepository {
    suspend fun postRegisterCoupon(couponCode: String): Int
    /**
     * Returns an unnamed Boolean and Int pair, so callers read first and second by position.
     */
    suspend fun postUseCoupon(issuedCouponIdentifier: String): Pair<Boolean, Int>
    suspend fun getCouponList(
        storeIdentifier: String?,
        cursor: String?,
        limit: Int?,
        availableFilter: String?
    ): ResponseCouponList

    suspend fun getUserPassMoneyPoint(): Int
    /**
     * Dates are Calendar values here, and either may be null.
     */
    suspend fun getPassMoneyPointHistory(
        page: Int?,
        limit: Int?,
        startDate: Calendar?,
        endDate: Calendar?
    ): List<PassMoneyPointHistoryModel>

    fun getUserPassMoneyPointFromLocal(): Int
    suspend fun getIssuedCouponCountInfo(): IssuedCouponCountInfoModel
    fun getIssuedCouponCountInfoFromLocal(): IssuedCouponCountInfoModel
    fun setIssuedCouponCountInfoToLocal(issuedCouponCountInfoModel: IssuedCouponCountInfoModel)
    suspend fun setFreeMileageCount(count: Int)
    fun getFreeMileageCountFlow(): Flow<Int>
}
