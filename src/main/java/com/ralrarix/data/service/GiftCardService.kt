package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.auth.AuthVerifyRequest
import com.ralrarix.data.entity.request.auth.VerificationRequest
import com.ralrarix.data.entity.request.giftcard.RequestCancelGiftProduct
import com.ralrarix.data.entity.request.giftcard.RequestGiftCardRefundBody
import com.ralrarix.data.entity.request.giftcard.RequestGiftCardRegister
import com.ralrarix.data.entity.request.giftcard.RequestGiftOrder
import com.ralrarix.data.entity.request.giftcard.RequestPayment
import com.ralrarix.data.entity.request.giftcard.RequestPresentReject
import com.ralrarix.data.entity.request.giftcard.RequestReceiveGiftProduct
import com.ralrarix.data.entity.request.giftcard.RequestThanksGiftCardBody
import com.ralrarix.data.entity.request.giftcard.RequestUpdateFriend
import com.ralrarix.data.entity.response.auth.AuthVerifyResponse
import com.ralrarix.data.entity.response.auth.VerificationResponse
import com.ralrarix.data.entity.response.giftcard.ResponseBirthdayFriend
import com.ralrarix.data.entity.response.giftcard.ResponseGiftCardRefund
import com.ralrarix.data.entity.response.giftcard.ResponseGiftCardRegister
import com.ralrarix.data.entity.response.giftcard.ResponseGiftOrder
import com.ralrarix.data.entity.response.giftcard.ResponseGiftProductHistory
import com.ralrarix.data.entity.response.giftcard.ResponseGiftProductStatus
import com.ralrarix.data.entity.response.giftcard.ResponseGiftRefundable
import com.ralrarix.data.entity.response.giftcard.ResponseIssuedGiftProduct
import com.ralrarix.data.entity.response.giftcard.ResponseOwner
import com.ralrarix.data.entity.response.giftcard.ResponseProgressingOrderExists
import com.ralrarix.data.entity.response.giftcard.ResponseReceiveGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseReceiveGiftOrderProduct
import com.ralrarix.data.entity.response.giftcard.ResponseRecentSendGift
import com.ralrarix.data.entity.response.giftcard.ResponseSearchGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseSearchGiftGroup
import com.ralrarix.data.entity.response.giftcard.ResponseSearchGiftProduct
import com.ralrarix.data.entity.response.giftcard.ResponseSendGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseUsableGiftCard
import com.ralrarix.data.entity.response.giftcard.ResponseUsableGiftProductCount
import com.ralrarix.data.entity.response.giftcard.friend.RecommendFriendResponse

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GiftCardService {

    /**
     * 선물권 검색 요청
     *
     * @param giftCardTypeFilter List<Int>
     * @param page Long?
     * @param limit Int?
     * @param token String
     * @return ResponseSearchGiftCard
     */
    @GsonData
    @GET("gifts/gift-cards")
    suspend fun getGiftCardList(
        @Header("Authorization") token: String,
        @Query("gift_card_type_filter") giftCardTypeFilter: List<Int>,
        @Query("page") page: Long?,
        @Query("limit") limit: Int?,
    ): ResponseSearchGiftCard

    /**
     * 선물권 존재여부 확인
     *
     * @param giftCardIdentifier String
     * @param token String
     * @return ResponseSearchGiftCard.ResponseGiftCard 결과
     */
    @GsonData
    @GET("gifts/gift-cards/{gift_card_identifier}")
    suspend fun getGiftCardDetail(
        @Header("Authorization") token: String,
        @Path("gift_card_identifier") giftCardIdentifier: String,
    ): ResponseSearchGiftCard.ResponseGiftCard

    /**
     * 선물권 등록
     *
     * @param body RequestGiftCardRegister
     * @param token String
     * @return ResponseGiftCardRegister
     */
    @GsonData
    @PUT("gifts/issued-gift-certificates/register")
    suspend fun putGiftCardRegister(
        @Header("Authorization") token: String,
        @Body body: RequestGiftCardRegister,
    ): ResponseGiftCardRegister

    /**
     * 양도선물권 리스트 확인
     *
     * @param userIdentifier String
     * @param topSortPriority List<Int>?
     * @param page Int?
     * @param limit Int?
     * @param token String
     * @return ResponseReceiveGiftCard
     */
    @GsonData
    @GET("gifts/users/{user_identifier}/issued-gift-certificates")
    suspend fun getUserHasGiftCardList(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("top_sort_priority_statuses") topSortPriority: List<Int>?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): ResponseReceiveGiftCard

    /**
     * 사용 가능 선물권 리스트 확인
     *
     * @param userIdentifier String
     * @param token String
     * @return List<ResponseUsableGiftCard>
     */
    @GsonData
    @GET("gifts/users/{user_identifier}/usable-issued-gift-certificates")
    suspend fun getUsableGiftCardList(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
    ): List<ResponseUsableGiftCard>

    /**
     * 사용 가능 선물권 개수 확인
     *
     * @param token String
     * @param userIdentifier String
     * @return ResponseUsableGiftProductCount
     */
    @GsonData
    @GET("gifts/users/{user_identifier}/usable-issued-gift-certificates/count")
    suspend fun getUsableGiftProductCount(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
    ): ResponseUsableGiftProductCount

    /**
     * 선물 주문 생성
     *
     * @param userAccessToken String
     * @param request RequestGiftOrder
     * @return ResponseGiftOrder
     */
    @GsonData
    @POST("gifts/gift-orders")
    suspend fun postGiftOrder(
        @Header("Authorization") userAccessToken: String,
        @Body request: RequestGiftOrder,
    ): ResponseGiftOrder

    /**
     * 지인 선물 정보 등록
     *
     * @param userIdentifier String
     * @param body RequestUpdateFriend
     * @return Response<Unit>
     */
    @GsonData
    @POST("gifts/users/{user_identifier}/friends")
    suspend fun postFriendContacts(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Body body: RequestUpdateFriend,
    ): Response<Unit>

    /**
     * 사용자 지인 보유 선물권 조회
     *
     * @param token String API KEY
     * @param userIdentifier String User Identifier
     * @param type Int 검색 기간 설정
     * @param startDate String? 검색 시작 일
     * @param endDate String? 검색 종료 일
     * @param isPasser Boolean?
     * @param searchKeyword String? 검색 키워드(null or kr or en or num)
     * @param page Long Pagination
     * @param limit Int 게시물 노출 개수
     * @param searchType String? 검색 종류
     * @return ResponseBirthdayFriend 결과
     */
    @GsonData
    @GET("gifts/users/{user_identifier}/friends")
    suspend fun getBirthdayFriendList(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("search_period_type") type: Int?,
        @Query("search_start_date") startDate: String?,
        @Query("search_end_date") endDate: String?,
        @Query("is_passer") isPasser: Boolean?,
        @Query("search_keyword") searchKeyword: String?,
        @Query("page") page: Long?,
        @Query("limit") limit: Int?,
        @Query("search_type") searchType: String?,
    ): ResponseBirthdayFriend

    /**
     * 보낸선물권 조회
     *
     * @param token String
     * @param userIdentifier String
     * @param filter List<Int>?
     * @param startDate String?
     * @param endDate String?
     * @param page Int?
     * @param limit Int?
     * @return ResponseSendGiftCard
     */
    @GsonData
    @GET("gifts/users/{user_identifier}/gift-orders")
    suspend fun getUserSendGiftCardList(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("gift_order_status_filter") filter: List<Int>?,
        @Query("search_start_date") startDate: String?,
        @Query("search_end_date") endDate: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): ResponseSendGiftCard

    /**
     * doc 상품권 리스트 조회
     *
     * @param token String
     * @return ResponseSearchGiftGroup
     */
    @GsonData
    @GET("gifts/sales-product-groups")
    suspend fun getGiftProductGroupList(
        @Header("Authorization") token: String,
        @Query("product_type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): ResponseSearchGiftGroup

    /**
     * doc 상품권 상세
     *
     * @param token String
     * @param productGroupIdentifier String
     * @param onlyOnSaleProducts Boolean
     * @return List<ResponseSearchGiftProduct>
     * */
    @GsonData
    @GET("gifts/product-groups/{product_group_identifier}/products")
    suspend fun getGiftProductList(
        @Header("Authorization") token: String,
        @Path("product_group_identifier") productGroupIdentifier: String,
        @Query("only_on_sale_products") onlyOnSaleProducts: Boolean,
    ): List<ResponseSearchGiftProduct>

    /**
     * 선물 주문 구매자 조회
     *
     * @param giftOrderIdentifier String
     * @param token String
     * @return ResponseOwner
     */
    @GsonData
    @GET("gifts/gift-orders/{gift_order_identifier}/buyer-user")
    suspend fun getGiftBuyUser(
        @Header("Authorization") token: String,
        @Path("gift_order_identifier") giftOrderIdentifier: String,
    ): ResponseOwner

    /**
     * doc 상품권 상태 여부
     *
     * @param token String?
     * @param productIdentifier String?
     * @return ResponseGiftProductStatus
     * */
    @GsonData
    @GET("gifts/products/{product_identifier}")
    suspend fun getGiftProduct(
        @Header("Authorization") token: String,
        @Path("product_identifier") productIdentifier: String,
    ): ResponseGiftProductStatus

    /**
     * 보유중인 선물상품권 조회
     *
     * @param issuedGiftCertificateIdentifier
     * @return ResponseIssuedGiftProduct
     */
    @UserAccessToken
    @GET("gifts/issued-gift-certificates/{issued_gift_certificate_identifier}")
    suspend fun getGiftProductDetail(
        @Path("issued_gift_certificate_identifier") issuedGiftCertificateIdentifier: String,
    ): ResponseIssuedGiftProduct

    /**
     * 보유중인 선물상품권 조회 (선물구매 후)
     *
     * @param giftOrderProductIdentifier
     * @return ResponseIssuedGiftProduct
     */
    @UserAccessToken
    @GET("gifts/gift-order-products/{gift_order_product_identifier}/issued-gift-certificates")
    suspend fun getGiftProductDetailByGiftOrderProduct(
        @Path("gift_order_product_identifier") giftOrderProductIdentifier: String,
    ): ResponseIssuedGiftProduct

    /**
     * 보유중인 선물상품권 조회
     *
     * @param serialNumber
     * @return ResponseIssuedGiftProduct
     */
    @UserAccessToken
    @GET("gifts/issued-gift-certificates/serial-number/{serial-number}")
    suspend fun getGiftProductDetailBySerialNumber(
        @Path("serial-number") serialNumber: String,
    ): ResponseIssuedGiftProduct

    /**
     * 특정 선물상품권 환불 가능 금액 조회
     * @param token
     * @param issuedGiftIdentifier
     * @return ResponseGiftRefundable
     */
    @GsonData
    @GET("gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/refundable-amounts")
    suspend fun getIssuedGiftCertificatesRefundableAmounts(
        @Header("Authorization") token: String,
        @Path("issued_gift_certificate_identifier") issuedGiftIdentifier: String,
    ): ResponseGiftRefundable

    /**
     * 특정 선물상품권의 환불 상태 조회
     * 상품권 히스토리 기록 조회
     * @param token
     * @param issuedGiftIdentifier
     * @param filter
     * @return List<ResponseGiftProductHistory>
     */
    @GsonData
    @GET("gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/issued-gift-certificate-histories")
    suspend fun getIssuedGiftProductHistories(
        @Header("Authorization") token: String,
        @Path("issued_gift_certificate_identifier") issuedGiftIdentifier: String,
        @Query("issued_gift_certificate_history_type_filter") filter: List<Int>?,
    ): List<ResponseGiftProductHistory>

    /**
     * 환불 가능 여부 조회
     * 특정 선물상품권이 존재 하는지 체크
     * @param token
     * @param issuedGiftIdentifier
     * @return ResponseProgressingOrderExists
     */
    @GsonData
    @GET("gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/is-progressing-order-exists")
    suspend fun getIssuedGiftProgressingOrderExists(
        @Header("Authorization") token: String,
        @Path("issued_gift_certificate_identifier") issuedGiftIdentifier: String,
    ): ResponseProgressingOrderExists

    /**
     * 보유중인 선물상품권 조회
     *
     * @param giftOrderProductIdentifier
     * @return ResponseReceiveGiftOrderProduct
     */
    @GsonData
    @GET("gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}")
    suspend fun getGiftCardOrderProductDetail(
        @Header("Authorization") token: String,
        @Path("gift_order_identifier") giftOrderIdentifier: String,
        @Path("gift_order_product_identifier") giftOrderProductIdentifier: String,
    ): ResponseReceiveGiftOrderProduct

    /**
     * 사용자의 최근 선물 받는 사람 조회
     */
    @GsonData
    @GET("gifts/users/{user_identifier}/gift-orders/gift-receivers")
    suspend fun getRecentSendGift(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("search_start_date") searchStartDate: String?,
        @Query("search_end_date") searchEndDate: String?,
    ): List<ResponseRecentSendGift>

    /**
     * 이벤트 참여자의 추천 받은 지인
     */
    @GET("gifts/users/{user_identifier}/gift-recommendation-friends")
    suspend fun getRecommendFriends(
        @Header("Authorization") userAccessToken: String?,
        @Path("user_identifier") userIdentifier: String,
        @Query("limit") limit: Int?,
    ): List<RecommendFriendResponse>

    /**
     * 인증 본인확인 UseCase 호출
     *
     * @param body VerificationRequest
     * @return VerificationResponse
     */
    @GsonData
    @POST("gifts/auth/identity/request-verification")
    suspend fun postRequestVerification(
        @Header("Authorization") guestAccessToken: String,
        @Body body: VerificationRequest,
    ): VerificationResponse

    /**
     * 인증 본인확인 Callback UseCase 호출
     *
     * @param body AuthVerifyRequest
     * @return AuthVerifyResponse
     */
    @GsonData
    @POST("gifts/auth/identity/verify")
    suspend fun postAuthVerify(
        @Header("Authorization") guestAccessToken: String,
        @Body body: AuthVerifyRequest,
    ): AuthVerifyResponse

    /**
     * 결제 승인 요청
     *
     * @param giftOrderIdentifier String
     * @param body RequestPayment
     * @return ResponseBody
     */
    @UserAccessToken
    @PUT("gifts/gift-orders/{gift_order_identifier}/confirm-payment")
    suspend fun putGiftOrder(
        @Path("gift_order_identifier") giftOrderIdentifier: String,
        @Body body: RequestPayment
    ): ResponseBody

    /**
     * 상품권 사용처리
     *
     * @param token String
     * @param body RequestReceiveGiftProduct
     * @return ResponseBody
     */
    @GsonData
    @PUT("gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}/receive")
    suspend fun putGiftProductReceive(
        @Header("Authorization") token: String,
        @Path("gift_order_identifier") giftOrderIdentifier: String,
        @Path("gift_order_product_identifier") giftOrderProductIdentifier: String,
        @Body body: RequestReceiveGiftProduct
    ): ResponseBody

    /**
     * 상품권 주문상품 사용 취소
     *
     * @param token String
     * @param giftOrderIdentifier String
     * @param giftOrderProductIdentifier String
     * @return ResponseBody
     */
    @GsonData
    @PUT("gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}/cancel")
    suspend fun putCancelGiftOrder(
        @Header("Authorization") token: String,
        @Path("gift_order_identifier") giftOrderIdentifier: String,
        @Path("gift_order_product_identifier") giftOrderProductIdentifier: String,
        @Body body: RequestCancelGiftProduct
    ): ResponseBody

    /**
     * 유효기간 연장 요청
     *
     * @param token String
     * @param userIdentifier String
     * @param issuedGiftIdentifier String
     * @return ResponseBody
     */
    @GsonData
    @PUT("gifts/users/{user_identifier}/issued-gift-certificates/{issued_gift_certificate_identifier}/extend-expiration-date")
    suspend fun putIssuedGiftExtendExpirationDate(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Path("issued_gift_certificate_identifier") issuedGiftIdentifier: String
    ): ResponseBody

    /**
     * 전달받은 선물 거절
     *
     * @param token String
     * @param giftOrderIdentifier String
     * @param giftOrderProductIdentifier String
     * @param body RequestPresentReject?
     * @return ResponseBody
     */
    @GsonData
    @PUT("gifts/gift-orders/{gift_order_identifier}/gift-order-products/{gift_order_product_identifier}/reject")
    suspend fun putPresentReject(
        @Header("Authorization") token: String,
        @Path("gift_order_identifier") giftOrderIdentifier: String,
        @Path("gift_order_product_identifier") giftOrderProductIdentifier: String,
        @Body body: RequestPresentReject?
    ): ResponseBody

    /**
     * 특정 선물 상품권의 환불 요청
     *
     * @param apiVersion String
     * @param token String
     * @param issuedGiftIdentifier String
     * @param body RequestGiftCardRefundBody
     * @return ResponseGiftCardRefund
     */
    @GsonData
    @POST("gifts/issued-gift-certificates/{issued_gift_certificate_identifier}/issued-gift-certificate-refunds")
    suspend fun postIssuedGiftRefund(
        @Header("X-Api-Version") apiVersion: String,
        @Header("Authorization") token: String,
        @Path("issued_gift_certificate_identifier") issuedGiftIdentifier: String,
        @Body body: RequestGiftCardRefundBody
    ): ResponseGiftCardRefund

    /**
     * 선물 감사 카드 전송
     *
     * @param token String
     * @param userIdentifier String
     * @param giftOrderProductIdentifier String
     * @param body RequestThanksGiftCardBody
     * @return ResponseBody
     */
    @GsonData
    @POST("gifts/users/{user_identifier}/gift-order-products/{gift_order_product_identifier}/gift-thanks-giving-cards")
    suspend fun postThanksGiftCard(
        @Header("Authorization") token: String,
        @Path("user_identifier") userIdentifier: String,
        @Path("gift_order_product_identifier") giftOrderProductIdentifier: String,
        @Body body: RequestThanksGiftCardBody,
    ): ResponseBody
}
