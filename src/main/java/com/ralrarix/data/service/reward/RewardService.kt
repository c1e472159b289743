/*
 * Declares the reward endpoints as a Retrofit interface whose suspend methods read and change a
 * user's issued coupons and pass-money points. Every method carries @UserAccessToken and builds
 * its path under rewards/users/ from the user's id, so a caller needs that id before any call.
 * Coupon lists page by cursor, while point history pages by page number, limit and a date range.
 */
package com.ralrarix.data.service.reward

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.reward.RequestRegisterCouponCode
import com.ralrarix.data.entity.response.coupon.IssuedCouponCountResponse
import com.ralrarix.data.entity.response.passmoneypoint.PassMoneyPointHistoryResponse
import com.ralrarix.data.entity.response.passmoneypoint.TotalPassMoneyPointResponse
import com.ralrarix.domain.serialized.coupon.ResponseCouponList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardService {
    // 쿠폰 리스트 불러오는 부분
    @UserAccessToken
    @GET("rewards/users/{user_uuid}/issued-coupons")
    suspend fun getUserCouponList(@Path("user_uuid") userUUID: String,
                                  @Query("store_identifier") storeIdentifier: String?,
                                  @Query("cursor") cursor: String?,
                                  @Query("limit") limit: Int?,
                                  @Query("available_filter") availableFilter: String?
    ) : ResponseCouponList

    // 쿠폰 수량 부분
    @UserAccessToken
    @GET("rewards/users/{user_identifier}/issued-coupons/counts")
    suspend fun getUserCouponCountInfo(
        @Path("user_identifier") userIdentifier: String,
    ) : IssuedCouponCountResponse

    // 쿠폰 사용처리
    @UserAccessToken
    @POST("rewards/users/{user_uuid}/issued-coupons/{issued_coupon_uuid}/use")
    suspend fun postUseCoupon(
        @Path("user_uuid") userUUID: String,
        @Path("issued_coupon_uuid") issuedCouponUUID: String,
    ) : Response<Unit>

    // 쿠폰 등록
    @UserAccessToken
    @POST("rewards/users/{user_uuid}/issued-coupons/register")
    suspend fun postRegisterCoupon(
        @Path("user_uuid") userUUID: String,
        @Body body: RequestRegisterCouponCode
    ) : Response<Unit>

    // 패스머니 포인트 내역 불러오기
    @UserAccessToken
    @GET("rewards/users/{user_identifier}/passmoney-points/histories")
    suspend fun getUserPassMoneyPointHistory(
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
    ): List<PassMoneyPointHistoryResponse>

    // 패스머니 포인트 개수 불러오기
    @UserAccessToken
    @GET("rewards/users/{user_identifier}/passmoney-points/total")
    suspend fun getUserPassMoneyPoint(
        @Path("user_identifier") userIdentifier: String
    ): TotalPassMoneyPointResponse
}
