package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.data.entity.request.togethermileage.EditPresentRequest
import com.ralrarix.data.entity.request.togethermileage.MessageRequest
import com.ralrarix.data.entity.request.togethermileage.MileageLinkShareRequest
import com.ralrarix.data.entity.request.togethermileage.MileagePresentRequest
import com.ralrarix.data.entity.request.togethermileage.MileageReceiveRequest
import com.ralrarix.data.entity.response.togethermileage.ContactUserCheckResponse
import com.ralrarix.data.entity.response.togethermileage.FriendshipResponse
import com.ralrarix.data.entity.response.togethermileage.MileageDetailItemResponse
import com.ralrarix.data.entity.response.togethermileage.MileagePresentCountResponse
import com.ralrarix.data.entity.response.togethermileage.MileagePresentFriendResponse
import com.ralrarix.data.entity.response.togethermileage.MileagePresentResultResponse
import com.ralrarix.data.entity.response.togethermileage.MileageSummaryItemResponse
import com.ralrarix.data.entity.response.togethermileage.NotReceivedPresentResponse
import com.ralrarix.data.entity.response.togethermileage.PresentCardResponse
import com.ralrarix.data.entity.response.togethermileage.SendableMileageResponse
import com.ralrarix.data.entity.response.togethermileage.StorePresentPolicyResponse
import com.ralrarix.domain.serialized.gift.RequestGift
import com.ralrarix.domain.serialized.gift.ResponseGiftResult
import com.ralrarix.domain.serialized.user.RequestPhoneDump

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftService {

    /**
     * 선물 전달 여부 확인
     *
     * @param userAccessToken String
     * @param userIdentifier String
     * @return NotReceivedPresentResponse?
     */
    @GsonData
    @GET("points/users/{user_identifier}/not-read-received-presents/count")
    suspend fun getNotReceivedPresentCount(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String
    ): NotReceivedPresentResponse


    /**
     * 펨투세이브 선물 > 선물하기
     *
     * @param userAccessToken String
     * @param requestBody MileagePresentRequest
     * @return MileagePresentResultResponse?
     */
    @GsonData
    @Headers("Content-Type: application/json")
    @POST("points/presents/send-by-phone")
    suspend fun postPresentByPhone(
        @Header("Authorization") userAccessToken: String,
        @Body requestBody: MileagePresentRequest
    ): MileagePresentResultResponse

    /**
     * 펨투세이브 선물 > 링크 공유하기
     *
     * @param userAccessToken String
     * @param requestBody MileageLinkShareRequest
     * @return MileagePresentResultResponse?
     */
    @GsonData
    @Headers("Content-Type: application/json")
    @POST("points/presents/link-share-presents")
    suspend fun postLinkSharePresents(
        @Header("Authorization") userAccessToken: String,
        @Body requestBody: MileageLinkShareRequest
    ): MileagePresentResultResponse

    /**
     * 펨투세이브 최근선물
     *
     * @param userAccessToken String
     * @param userIdentifier String
     * @param page Int?
     * @param limit Int?
     * @return List<MileagePresentFriendResponse>?
     */
    @GsonData
    @GET("points/users/{user_identifier}/presents/friends")
    suspend fun getPresentFriends(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<MileagePresentFriendResponse>

    /**
     * 펨투세이브 사용자 혜택존재여부 조회
     *
     * @param userAccessToken String
     * @param phones RequestPhoneDump
     * @return ContactUserCheckResponse?
     */
    @GsonData
    @Headers("Content-Type: application/json")
    @POST("points/presents/phones/send-benefits/find")
    suspend fun postUserBenefitCheck(
        @Header("Authorization") userAccessToken: String,
        @Body phones: RequestPhoneDump
    ): ContactUserCheckResponse

    /**
     * 펨투세이브 선물 > 매장 이용혜택 유무 조회
     *
     * @param userAccessToken String
     * @param storeIdentifier String
     * @return StorePresentPolicyResponse?
     */
    @GsonData
    @GET("points/stores/{store_identifier}/present-policy")
    suspend fun getStorePresentPolicy(
        @Header("Authorization") userAccessToken: String,
        @Path("store_identifier") storeIdentifier: String,
    ): StorePresentPolicyResponse

    /**
     * 친구관계 여부 확인
     *
     * @param userAccessToken String
     * @param presentFriendIdentifier String
     * @return ResponseBody?
     */
    @GsonData
    @Headers("Content-Type: application/json")
    @POST("points/presents/friends/{present_friend_identifier}/check")
    suspend fun postCheckFriend(
        @Header("Authorization") userAccessToken: String,
        @Path("present_friend_identifier") presentFriendIdentifier: String,
        ): ResponseBody?

    /**
     * 펨투 선물 받기
     *
     * @param userAccessToken String
     * @param presentIdentifier String
     * @param request MileageReceiveRequest
     * @return ResponseBody
     */
    @GsonData
    @Headers("Content-Type: application/json")
    @POST("points/presents/{present_identifier}/receive")
    suspend fun postPresentReceive(
        @Header("Authorization") userAccessToken: String,
        @Path("present_identifier") presentIdentifier: String,
        @Body request: MileageReceiveRequest
    ): ResponseBody

    /**
     * 펨투 서치바 선물하기 send
     *
     * @param userAccessToken String
     * @param userIdentifier String
     * @param body RequestGift
     * @return ResponseGiftResult result
     */
    @GsonData
    @POST("points/presents/send")
    suspend fun postGift(
        @Header("Authorization") userAccessToken: String,
        @Header("X-User-Id") userIdentifier: String,
        @Body body: RequestGift,
    ): ResponseGiftResult

    /**
     * 펨투 세이브머니 선수금 flag 수정
     *
     * @param userAccessToken String
     * @param presentIdentifier String
     * @param requestBody EditPresentRequest
     * @return ResponseBody
     */
    @GsonData
    @PUT("points/presents/{present_identifier}")
    suspend fun putEditPresent(
        @Header("Authorization") userAccessToken: String,
        @Path("present_identifier") presentIdentifier: String,
        @Body requestBody: EditPresentRequest
    ): ResponseBody

    /**
     * 사용자의 미전달상태 마일리지 전달 상태변화
     *
     * @param userAccessToken String
     * @param userIdentifier String
     * @return ResponseBody
     */
    @GsonData
    @PUT("points/users/{user_identifier}/received-presents/read")
    suspend fun putReceivedPresentRead(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String
    ): ResponseBody

    /**
     * 받은 선물에 감사 메세지 전송
     */
    @GsonData
    @Headers("Content-Type: application/json")
    @POST("points/presents/{present_identifier}/thanks-message/send")
    suspend fun postThanks(
        @Header("Authorization") userAccessToken: String,
        @Path("present_identifier") presentIdentifier: String,
        @Body body: MessageRequest
    ): ResponseBody

    /**
     * 받은 펨투선물 조회
     *
     * @param userAccessToken String
     * @param userIdentifier String
     * @param page Int?
     * @param limit Int?
     * @return List<MileageSummaryItemResponse>?
     */
    @GsonData
    @GET("points/users/{user_identifier}/received-presents")
    suspend fun getReceivedMileageList(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<MileageSummaryItemResponse>

    /**
     * 보낸 펨투선물 조회
     *
     * @param userAccessToken String
     * @param userIdentifier String
     * @param page Int?
     * @param limit Int?
     * @return List<MileageSummaryItemResponse>?
     */
    @GsonData
    @GET("points/users/{user_identifier}/sent-presents")
    suspend fun getSentMileageList(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): List<MileageSummaryItemResponse>

    /**
     * 펨투 선물 상세 조회
     *
     * @param userAccessToken String
     * @param presentIdentifier String
     * @return MileageDetailItemResponse?
     */
    @GsonData
    @GET("points/presents/{present_identifier}")
    suspend fun getPresentDetailResponse(
        @Header("Authorization") userAccessToken: String,
        @Path("present_identifier") presentIdentifier: String
    ): MileageDetailItemResponse

    /**
     * 펨투 선물카드 목록 조회
     *
     * @param userAccessToken String
     * @return List<PresentCardResponse>?
     */
    @GsonData
    @GET("points/presents/cards")
    suspend fun getPresentCardList(
        @Header("Authorization") userAccessToken: String,
    ): List<PresentCardResponse>

    /**
     * 펨투 선물하기 가능 마일리지 조회
     *
     * @param userAccessToken String
     * @param userIdentifier String
     * @param limit Int?
     * @return SendableMileageResponse?
     */
    @GsonData
    @GET("points/users/{user_identifier}/sendable-points")
    suspend fun getSendablePointList(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("limit") limit: Int?
    ): SendableMileageResponse

    @GsonData
    @GET("points/presents/friends/{present_friend_identifier}/friendship")
    suspend fun getFriendship(
        @Header("Authorization") userAccessToken: String,
        @Path("present_friend_identifier") persentFriendIdentifier: String
    ): FriendshipResponse

    /**
     * 펨투세이브 선물 >현재 누적 선물 상태
     *
     * @param userAccessToken String API KEY
     * @param userIdentifier String User Identifier
     * @return MileagePresentCountResponse 결과
     */
    @GsonData
    @GET("points/users/{user_identifier}/presents/total-count")
    suspend fun getPresentCount(
        @Header("Authorization") userAccessToken: String,
        @Path("user_identifier") userIdentifier: String?,
    ): MileagePresentCountResponse


}
