/*
 * Runs each receipt-review request on the IO dispatcher and fills in the signed-in user's
 * identifier, and for some calls the auth token, read from SharedPrefModule at call time, so
 * callers pass only request-specific values. Most methods forward a single call to
 * ReceiptReviewService and return its response unchanged. Rewards work in two steps:
 * getReceiptReviewRewardInfo fetches the policies, then saveReceiptReviewRewardInfo copies the
 * gold, silver and bronze amounts into the shared ReceiptReviewRewardSingleton. The popup
 * dismiss-time pair only reads and writes a stored Long through SharedPrefModule. Exceptions
 * thrown by the service or preferences propagate to the caller through withContext.
 */
package com.ralrarix.data.datasource.review

import com.ralrarix.core.common.singleton.ReceiptReviewRewardSingleton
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
import com.ralrarix.data.service.review.ReceiptReviewService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.enumset.review.EnumReceiptReviewPeriodType
import com.ralrarix.domain.enumset.review.EnumReceiptReviewSortType
import com.ralrarix.domain.enumset.review.EnumReceiptReviewType
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.review.ReceiptReviewParticipationAnalysis
import com.ralrarix.domain.util.formatISODateTime

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Keeps no state besides the injected service. User context is read from SharedPrefModule on every
 * call, so a request sends whatever identifier and token are stored at that moment.
 */
class ReceiptReviewDataSource @Inject constructor(
    private val receiptReviewService: ReceiptReviewService
) {
    /**
     * Returns the raw policy response. Nothing is cached here; the caller must pass its policies
     * to saveReceiptReviewRewardInfo for the singleton to change.
     */
    suspend fun getReceiptReviewRewardInfo(): GetReceiptReviewEventRewardResponse =
        withContext(Dispatchers.IO) {
            receiptReviewService.getReceiptReviewEventReward()
        }

    /**
     * Policies are applied in list order, so a later GOLD entry overwrites an earlier one, and
     * each write sets both rewardAmount and promotionRewardAmount for that tier. States other than
     * the three tiers are skipped. An empty list leaves the singleton unchanged.
     */
    suspend fun saveReceiptReviewRewardInfo(
        rewardPolicies: List<GetReceiptReviewEventRewardResponse.DataResponse>
    ) {
        withContext(Dispatchers.IO) {
            for (response in rewardPolicies) {
                when (response.getEnumStoreReceiptReviewRewardState()) {
                    EnumStoreReceiptReviewRewardState.GOLD ->
                        ReceiptReviewRewardSingleton.setGoldReward(
                            response.rewardAmount,
                            response.promotionRewardAmount
                        )
                    EnumStoreReceiptReviewRewardState.SILVER ->
                        ReceiptReviewRewardSingleton.setSilverReward(
                            response.rewardAmount,
                            response.promotionRewardAmount
                        )
                    EnumStoreReceiptReviewRewardState.BRONZE ->
                        ReceiptReviewRewardSingleton.setBronzeReward(
                            response.rewardAmount,
                            response.promotionRewardAmount
                        )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Takes no user context and forwards the service response unchanged.
     */
    suspend fun getReviewEventActive(): ResponseReviewEventActive =
        withContext(Dispatchers.IO) {
            receiptReviewService.getActiveReceiptEvent()
        }

    /**
     * Sends the auth token and user identifier before the date range and kind. The date strings
     * are forwarded as given, with no formatting here, so callers must supply them already
     * formatted.
     */
    suspend fun getParticipateReceiptReviewEvent(
        startDate: String,
        endDate: String,
        kind: String
    ): ResponseParticipateReceiptEvent =
        withContext(Dispatchers.IO) {
            receiptReviewService.getIsUserParticipateReceiptEvent(
                SharedPrefModule.authUserToken,
                SharedPrefModule.userInfo.identifier,
                startDate,
                endDate,
                kind
            )
        }

    /**
     * Every filter defaults to null and is forwarded unchanged, so an unset filter becomes
     * whatever the service does with null. The user identifier is always sent as the first
     * argument. containUserIdentifier only decides whether the identifier is also sent as the user
     * filter. Sort and period enums are sent by their constant names.
     */
    suspend fun getReceiptReviewEventList(
        advanceStoreIdentifier: String? = null,
        kinds: List<String>? = null,
        inspectionKinds: List<String>? = null,
        statusList: List<String>? = null,
        startDate: String? = null,
        endDate: String? = null,
        keyword: String? = null,
        page: Int? = null,
        limit: Int? = null,
        containUserIdentifier: Boolean = true,
        storeNameMatchStatusFilter: List<String>? = null,
        rewardPaymentStatusFilter: List<String>? = null,
        rewardPaymentMethodFilter: List<String>? = null,
        sortType: EnumReceiptReviewSortType? = null,
        searchPeriodType: EnumReceiptReviewPeriodType? = null,
    ): ResponseReceiptEventItemWrapper =
        withContext(Dispatchers.IO) {
            // The !! throws NullPointerException inside the IO context when no identifier is
            // stored, so the caller gets the exception and no request is sent.
            val identifier = SharedPrefModule.userInfo.identifier!!
            receiptReviewService.getReceiptEventItemList(
                identifier,
                advanceStoreIdentifier,
                // The user filter is sent only when requested
                if (containUserIdentifier) identifier else null,
                kinds,
                inspectionKinds,
                statusList,
                startDate,
                endDate,
                keyword,
                page,
                limit,
                storeNameMatchStatusFilter,
                rewardPaymentStatusFilter,
                rewardPaymentMethodFilter,
                sortType?.name,
                searchPeriodType?.name
            )
        }

    /**
     * The user identifier is wrapped in a request body here, whereas deleteReceiptReviewLike
     * passes it as a plain argument. Both return the raw ResponseBody for the caller to read or
     * close.
     */
    suspend fun postReceiptReviewLike(receiptReviewIdentifier: String): ResponseBody =
        withContext(Dispatchers.IO) {
            val authUserToken = SharedPrefModule.authUserToken
            receiptReviewService.postReceiptReviewLike(
                authUserToken,
                receiptReviewIdentifier,
                RequestReceiptReviewLike(SharedPrefModule.userInfo.identifier)
            )
        }

    /**
     * Reverses postReceiptReviewLike for the same review identifier, taking the token and user
     * identifier from preferences in the same way.
     */
    suspend fun deleteReceiptReviewLike(receiptReviewIdentifier: String): ResponseBody =
        withContext(Dispatchers.IO) {
            val authUserToken = SharedPrefModule.authUserToken
            receiptReviewService.deleteReceiptReviewLike(
                authUserToken,
                receiptReviewIdentifier,
                SharedPrefModule.userInfo.identifier
            )
        }

    /**
     * Each Calendar bound is formatted with formatISODateTime only when present. A null start or
     * end date is sent as null, so either bound can be left open.
     */
    suspend fun getReceiptReviewParticipationAnalysis(
        searchStartDate: Calendar?,
        searchEndDate: Calendar?,
        advanceStoreIdentifier: String?,
        kind: String,
        statusFilterList: List<String>? = null,
    ): ReceiptReviewParticipationAnalysis =
        withContext(Dispatchers.IO) {
            receiptReviewService.getReceiptReviewParticipationAnalysis(
                SharedPrefModule.userInfo.identifier,
                searchStartDate?.formatISODateTime(),
                searchEndDate?.formatISODateTime(),
                advanceStoreIdentifier,
                kind,
                statusFilterList
            )
        }

    /**
     * Review types are mapped to their enum constant names before sending. An empty list is
     * forwarded as an empty list, not skipped.
     */
    suspend fun getRecentReceiptReviewInfo(
        reviewKindList: List<EnumReceiptReviewType>
    ): ResponseRecentReceiptReview =
        withContext(Dispatchers.IO) {
            receiptReviewService.getRecentReceiptReviewItem(
                SharedPrefModule.authUserToken,
                SharedPrefModule.userInfo.identifier,
                reviewKindList.map { it.name }
            )
        }

    /**
     * Forwards eventKind as is, with no user context.
     */
    suspend fun getRewardAmountUnit(eventKind: String): ResponseRewardAmountUnit =
        withContext(Dispatchers.IO) {
            receiptReviewService.getRewardAmountUnit(eventKind)
        }

    /**
     * The body is forwarded as built by the caller. A null imageMultiPart sends the review without
     * an image part.
     */
    suspend fun postReceiptReview(
        body: RequestPostReview,
        imageMultiPart: MultipartBody.Part?
    ): ResponseReceiptReviewResult =
        withContext(Dispatchers.IO) {
            receiptReviewService.postReceiptReview(body, imageMultiPart)
        }

    /**
     * templateTypes may be null and is wrapped unchanged in PostTemplateCopyRequest.
     */
    suspend fun postCopyReviewTemplateCopy(
        templateTypes: List<String>?
    ): ResponseReviewContentsTemplate =
        withContext(Dispatchers.IO) {
            receiptReviewService.postReceiptReviewTemplatesCopy(PostTemplateCopyRequest(templateTypes))
        }

    /**
     * Latitude and longitude are required. distance, filters, keyword, cursor and limit default to
     * null; cursor and limit are forwarded for the caller's paging.
     */
    suspend fun getReceiptReviewStoreList(
        latitude: Double,
        longitude: Double,
        distance: Int? = null,
        rewardRankFilter: List<String>? = null,
        keyword: String? = null,
        cursor: String? = null,
        limit: Int? = null,
    ): GetReceiptEventStoresResponse =
        withContext(Dispatchers.IO) {
            receiptReviewService.getReceiptEventStores(
                SharedPrefModule.userInfo.identifier,
                latitude,
                longitude,
                distance,
                rewardRankFilter,
                keyword,
                cursor,
                limit
            )
        }

    /**
     * Pairs the host identifier with the stored user identifier in one request. The service result
     * is discarded, so callers learn of failure only through a thrown exception.
     */
    suspend fun subscibePreStoreReceiptEventNotice(
        hostIdentifier: String
    ) {
        withContext(Dispatchers.IO) {
            receiptReviewService.postReceiptEventNotiSubscribe(
                PostSubscribeReceiptReviewEventRequest(
                    hostIdentifier,
                    SharedPrefModule.userInfo.identifier
                )
            )
        }
    }

    /**
     * The user identifier goes as a separate argument, while the pre-store identifiers are wrapped
     * in the request body.
     */
    suspend fun postFindReceiptReviewEventHosts(
        preStoreIdentifierList: List<String>
    ): PostFindReceiptReviewEventHostsResponse =
        withContext(Dispatchers.IO) {
            receiptReviewService.postFindReceiptReviewEventHosts(
                SharedPrefModule.userInfo.identifier,
                PostFindReceiptReviewEventHostsRequest(preStoreIdentifierList)
            )
        }

    /**
     * Builds the same host-plus-user pairing as the subscribe call, but returns the ticket
     * response to the caller.
     */
    suspend fun makeNaverReviewTicket(
        hostIdentifier: String
    ): PostNaverReviewTicketResponse =
        withContext(Dispatchers.IO) {
            receiptReviewService.postNaverReviewTicket(
                PostPlaceReceiptReviewEventTicketRequest(
                    hostIdentifier,
                    SharedPrefModule.userInfo.identifier
                )
            )
        }

    /**
     * Sends the stored user identifier with the pre-store identifier and returns the response
     * unchanged.
     */
    suspend fun getPreStoreReceiptEventInfo(
        preStoreIdentifier: String
    ): GetPreStoreRewardInfoResponse =
        withContext(Dispatchers.IO) {
            receiptReviewService.getPreStoreReceiptReviewEventInfo(
                SharedPrefModule.userInfo.identifier,
                preStoreIdentifier
            )
        }

    /**
     * Reads the stored dismiss time on the IO dispatcher so the preferences access stays off the
     * calling thread.
     */
    suspend fun getReceiptReviewPromotionPopupDismissTime(): Long =
        withContext(Dispatchers.IO) {
            SharedPrefModule.getReceiptReviewPromotionPopupDismissDate()
        }

    /**
     * Stores the given time as passed. It is read back later by
     * getReceiptReviewPromotionPopupDismissTime.
     */
    suspend fun saveReceiptReviewPromotionPopupDismissTime(time: Long) {
        withContext(Dispatchers.IO) {
            SharedPrefModule.setReceiptReviewPromotionPopupDismissDate(time)
        }
    }
}
