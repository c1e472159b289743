/*
 * Declares the Retrofit suspend calls behind receipt review events: participating stores and
 * hosts, reward policies and amounts, listing and analysing a user's reviews, posting a review
 * with an optional file part, likes, tickets, template copies and notification subscriptions. Two
 * token styles are mixed. Calls marked @UserAccessToken take no Authorization argument, while the
 * @GsonData calls other than getRewardAmountUnit receive the token as an explicit Authorization
 * header. Several calls also send the user in an X-User-Id header, which is nullable in
 * getReceiptEventStores and getReceiptEventItemList; a null header is simply not sent.
 */
package com.ralrarix.data.service.review

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.request.review.PostFindReceiptReviewEventHostsRequest
import com.ralrarix.data.entity.request.review.PostPlaceReceiptReviewEventTicketRequest
import com.ralrarix.data.entity.request.review.PostSubscribeReceiptReviewEventRequest
import com.ralrarix.data.entity.request.review.PostTemplateCopyRequest
import com.ralrarix.data.entity.request.review.RequestPostReview
import com.ralrarix.data.entity.request.review.RequestReceiptReviewLike
import com.ralrarix.data.entity.response.event.receiptreview.GetReceiptEventStoresResponse
import com.ralrarix.data.entity.response.event.receiptreview.GetReceiptReviewEventRewardResponse
import com.ralrarix.data.entity.response.event.receiptreview.PostFindReceiptReviewEventHostsResponse
import com.ralrarix.data.entity.response.event.receiptreview.PostNaverReviewTicketResponse
import com.ralrarix.data.entity.response.review.ResponseParticipateReceiptEvent
import com.ralrarix.data.entity.response.review.ResponseReceiptEventItemWrapper
import com.ralrarix.data.entity.response.review.ResponseReceiptReviewResult
import com.ralrarix.data.entity.response.review.ResponseRecentReceiptReview
import com.ralrarix.data.entity.response.review.ResponseReviewContentsTemplate
import com.ralrarix.data.entity.response.review.ResponseReviewEventActive
import com.ralrarix.data.entity.response.review.ResponseRewardAmountUnit
import com.ralrarix.data.entity.response.store.GetPreStoreRewardInfoResponse
import com.ralrarix.domain.model.review.ReceiptReviewParticipationAnalysis
import com.ralrarix.domain.serialized.store.ResponseIsBlackList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptReviewService {

    @GET("stores/place-receipt-review-events")
    suspend fun getActiveReceiptEvent(): ResponseReviewEventActive

    /**
     * Only latitude and longitude are required, and every other null argument is left out. For
     * example, 37.5, 127.0, limit 20 and the rest null yields
     * ?latitude=37.5&longitude=127.0&limit=20 with no X-User-Id header. Paging here uses an opaque
     * cursor, not a page number.
     */
    @UserAccessToken
    @GET("stores/place-receipt-review-events/host-overview")
    suspend fun getReceiptEventStores(
        @Header("X-User-Id") userIdentifier: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("distance") distance: Int?,
        @Query("reward_rank_filter") rewardRankFilter: List<String>?,
        @Query("keyword") keyword: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int?,
    ): GetReceiptEventStoresResponse

    /**
     * The X-User-Id header is non-null here, unlike the store overview above, and the advance
     * store identifier fills the path.
     */
    @UserAccessToken
    @GET("stores/advance/{advance_store_identifier}/place-receipt-review-event-hosts")
    suspend fun getPreStoreReceiptReviewEventInfo(
        @Header("X-User-Id") userIdentifier: String,
        @Path("advance_store_identifier") preStoreIdentifier: String
    ): GetPreStoreRewardInfoResponse

    /**
     * The search criteria travel in a POST body rather than as query parameters.
     */
    @UserAccessToken
    @POST("stores/place-receipt-review-events/hosts/find")
    suspend fun postFindReceiptReviewEventHosts(
        @Header("X-User-Id") userIdentifier: String,
        @Body body: PostFindReceiptReviewEventHostsRequest,
    ): PostFindReceiptReviewEventHostsResponse

    @UserAccessToken
    @GET("stores/place-receipt-review-events/reward-policies")
    suspend fun getReceiptReviewEventReward(
    ): GetReceiptReviewEventRewardResponse

    @GsonData
    @GET("stores/receipt-review-events/rewards")
    suspend fun getRewardAmountUnit(
        @Query("event_kind") eventKind: String
    ): ResponseRewardAmountUnit

    /**
     * Every filter is optional: a null drops its key and each list repeats its key per element.
     * For example, kinds ["A"], statuses ["X","Y"] and page 1 give
     * ?kinds=A&statuses=X&statuses=Y&page=1. userIdentifierHeader and userIdentifier are separate
     * values, the first sent as X-User-Id and the second as the user_identifier query key.
     */
    @UserAccessToken
    @GET("stores/receipt-reviews")
    suspend fun getReceiptEventItemList(
        @Header("X-User-Id") userIdentifierHeader: String?,
        @Query("advance_store_identifier") advanceStoreIdentifier: String?,
        @Query("user_identifier") userIdentifier: String?,
        @Query("kinds") kinds: List<String>?,
        @Query("inspection_kinds") inspectionKinds: List<String>?,
        @Query("statuses") statusList: List<String>?,
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("store_name_match_status_filter") storeNameMatchStatusFilter: List<String>?,
        @Query("reward_payment_status_filter") rewardPaymentStatusFilter: List<String>?,
        @Query("reward_payment_method_filter") rewardPaymentMethodFilter: List<String>?,
        @Query("sort_type") sortType: String?,
        @Query("search_period_type") searchPeriodType: String?,
    ): ResponseReceiptEventItemWrapper

    /**
     * The nullable return type lets Retrofit return null when the response has no body, as with
     * 204 or 205, instead of failing.
     */
    @GsonData
    @GET("stores/receipt-reviews/blacklists/users/{userUUID}/exists")
    suspend fun getIsBlackListUser(
        @Header("Authorization") userAccessToken: String,
        @Path("userUUID") userIdentifier: String
    ): ResponseIsBlackList?

    @GsonData
    @GET("stores/receipt-reviews/users/{user_identifier}/exists")
    suspend fun getIsUserParticipateReceiptEvent(
        @Header("Authorization") accessToken: String,
        @Path("user_identifier") userIdentifier: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("kind") kind: String,
    ): ResponseParticipateReceiptEvent

    @UserAccessToken
    @Multipart
    @POST("stores/receipt-reviews")
    suspend fun postReceiptReview(
        @Part("receipt_review") requestBody: RequestPostReview,
        @Part file: MultipartBody.Part?
    ): ResponseReceiptReviewResult

    /**
     * kind is the only required filter, and a null date, store identifier or status list is left
     * out.
     */
    @UserAccessToken
    @GET("stores/users/{user_identifier}/receipt-reviews/analysis")
    suspend fun getReceiptReviewParticipationAnalysis(
        @Path("user_identifier") userIdentifier: String,
        @Query("search_start_date") searchStartDate: String?,
        @Query("search_end_date") searchEndDate: String?,
        @Query("advance_store_identifier") advanceStoreIdentifier: String?,
        @Query("kind") kind: String,
        @Query("reward_payment_status_filter") statusFilterList: List<String>?
    ): ReceiptReviewParticipationAnalysis

    /**
     * Liking posts a body to the same path that deleteReceiptReviewLike below removes from.
     */
    @GsonData
    @POST("stores/receipt-reviews/{receipt_review_identifier}/likes")
    suspend fun postReceiptReviewLike(
        @Header("Authorization") userAccessToken: String,
        @Path("receipt_review_identifier") receiptReviewIdentifier: String,
        @Body body: RequestReceiptReviewLike
    ): ResponseBody

    /**
     * This DELETE carries no body, so the liking user is named by the like_user_identifier query
     * key instead.
     */
    @GsonData
    @DELETE("stores/receipt-reviews/{receipt_review_identifier}/likes")
    suspend fun deleteReceiptReviewLike(
        @Header("Authorization") userAccessToken: String,
        @Path("receipt_review_identifier") receiptReviewIdentifier: String,
        @Query("like_user_identifier") userIdentifier: String
    ): ResponseBody

    @UserAccessToken
    @POST("stores/place-receipt-review-events/tickets")
    suspend fun postNaverReviewTicket(
        @Body body: PostPlaceReceiptReviewEventTicketRequest,
    ): PostNaverReviewTicketResponse

    /**
     * The template request goes in the body, and the reply is parsed into
     * ResponseReviewContentsTemplate.
     */
    @UserAccessToken
    @POST("stores/receipt-reviews/templates/copy")
    suspend fun postReceiptReviewTemplatesCopy(
        @Body body: PostTemplateCopyRequest,
    ): ResponseReviewContentsTemplate

    /**
     * With no declared return type, the coroutine completes with Unit on a 2xx reply and any body
     * is discarded, while an error status still throws.
     */
    @UserAccessToken
    @POST("stores/place-receipt-review-events/noti-subscriptions")
    suspend fun postReceiptEventNotiSubscribe(
        @Body body: PostSubscribeReceiptReviewEventRequest,
    )

    @GsonData
    @GET("stores/receipt-reviews/users/{user-identifier}/latest")
    suspend fun getRecentReceiptReviewItem(
        @Header("Authorization") userAccessToken: String,
        @Path("user-identifier") userIdentifier: String,
        @Query("kinds") kinds: List<String>
    ): ResponseRecentReceiptReview
}
