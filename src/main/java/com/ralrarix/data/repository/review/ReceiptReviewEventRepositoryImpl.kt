/*
 * Implements the receipt-review repository by calling ReceiptReviewDataSource and turning its
 * responses into domain models. SharedPrefRepository supplies the user UUID, the reported user and
 * story lists, and token refresh. Many methods wrap their work in CoroutineApi and return an
 * ApiResult, most of them registering refreshUserToken as the builder's refresh step. The rest are
 * plain suspend calls that return raw values and do not catch exceptions from the data source.
 * List queries get their date windows as strings from formatISODateTime, while analysis queries
 * get the Calendar objects as they are.
 */
package com.ralrarix.data.repository.review

import android.content.Context
import android.net.Uri

import com.ralrarix.data.datasource.review.ReceiptReviewDataSource
import com.ralrarix.data.entity.request.review.RequestPostReview
import com.ralrarix.data.util.compressImageToRequestBody
import com.ralrarix.data.util.imageUriToFileNameAndRequestBody
import com.ralrarix.domain.enumset.event.receiptevent.EnumReceiptReviewStoreNameCrawlingState
import com.ralrarix.domain.enumset.review.EnumReceiptReviewPeriodType
import com.ralrarix.domain.enumset.review.EnumReceiptReviewSortType
import com.ralrarix.domain.enumset.review.EnumReceiptReviewType
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.common.CursorWrapper
import com.ralrarix.domain.model.common.PageWrapper
import com.ralrarix.domain.model.event.receiptevent.ReceiptRewardHistoryItem
import com.ralrarix.domain.model.event.receiptevent.store.PreStoreReceiptReviewHostInfo
import com.ralrarix.domain.model.event.receiptevent.store.ReceiptEventStoreSummary
import com.ralrarix.domain.model.review.PaperReviewHistoryItem
import com.ralrarix.domain.model.review.PostReceiptReviewResult
import com.ralrarix.domain.model.review.ReceiptReviewEventActiveInfo
import com.ralrarix.domain.model.review.ReceiptReviewItem
import com.ralrarix.domain.model.review.ReceiptReviewParticipationAnalysis
import com.ralrarix.domain.model.review.ReviewCopyContent
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import com.ralrarix.domain.util.formatISODateTime

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Named

import okhttp3.MultipartBody

/**
 * All fields are read-only injected collaborators, so every call reads fresh values from the data
 * source and shared preferences instead of cached state. The application context is used only to
 * read a picked image when a review is posted.
 */
class ReceiptReviewEventRepositoryImpl @Inject constructor(
    private val receiptReviewDataSource: ReceiptReviewDataSource,
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository,
    @ApplicationContext private val context: Context
) : ReceiptReviewEventRepository {
    /**
     * The event counts as active only when the activation status is exactly 1, so 0, 2 or any
     * other number gives false. The promotion counts as active only for the exact, case-sensitive
     * string "ACTIVE".
     */
    override suspend fun getReceiptReviewEventActiveInfo(): ReceiptReviewEventActiveInfo {
        val response = receiptReviewDataSource.getReviewEventActive()
        return ReceiptReviewEventActiveInfo(
            isActiveNaverReview = response.receiptEventActivationStatus == 1,
            isActivePromotion = response.promotionStatus == "ACTIVE"
        )
    }

    /**
     * Asks whether the user has a Naver place receipt review in the current month, and returns the
     * response's isExist flag.
     */
    override suspend fun isReviewReceiptInMonth(): ApiResult<Boolean> {
        // The start is midnight at the beginning of the first day of the current month.
        // The end is now, so the window covers this month up to the moment of the call.
        val startDate = GregorianCalendar().apply {
            set(GregorianCalendar.DAY_OF_MONTH, 1)
            set(GregorianCalendar.HOUR_OF_DAY, 0)
            set(GregorianCalendar.MINUTE, 0)
            set(GregorianCalendar.SECOND, 0)
            set(GregorianCalendar.MILLISECOND, 0)
        }.formatISODateTime()
        // A second calendar is created because the first was already moved back to the month's
        // start. Called on the 15th at 14:30, this gives a start of the 1st at 00:00:00.000 and an
        // end of the 15th at 14:30.
        val endDate = GregorianCalendar().formatISODateTime()

        return CoroutineApi {
            receiptReviewDataSource.getParticipateReceiptReviewEvent(
                startDate,
                endDate,
                EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW.name
            ).isExist
        }.ApiBuilder()
                .refresh {
                    // Registers the stored-token refresh as this call's refresh step, alongside
                    // the fetch above.
                    sharedPrefRepository.refreshUserToken()
                }.build()
    }

    /**
     * Any status other than the exact string "NORMAL" yields false rather than an error, including
     * when the latest review has some other state.
     */
    override suspend fun isRecentReviewSuccess(): ApiResult<Boolean> = CoroutineApi {
        val result = receiptReviewDataSource.getRecentReceiptReviewInfo(
            listOf(EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW)
        )
        result.status == "NORMAL"
    }.ApiBuilder()
            .refresh {
                sharedPrefRepository.refreshUserToken()
            }.build()

    /**
     * Builds one page of a store's reviews, marks the current user's own reviews and drops
     * anything the user has reported.
     */
    override suspend fun getReceiptReviewList(
        storeIdentifier: String,
        page: Int,
        limit: Int
    ): ApiResult<PageWrapper<List<ReceiptReviewItem>>> = CoroutineApi {
        // Both report lists are read once, before the request, so a report made while the request
        // is in flight only takes effect on the next call.
        val reportedUserList = sharedPrefRepository.getReportUser()
        val reportedStoryIdList = sharedPrefRepository.getReportStory()
        val apiResponse = receiptReviewDataSource.getReceiptReviewEventList(
            advanceStoreIdentifier = storeIdentifier,
            page = page,
            limit = limit,
            containUserIdentifier = false
        )
        val itemList = apiResponse.data
                .map {
                    it.toReceiptReviewItem().apply {
                        // Inside apply, userIdentifier is the mapped item's author, so isWriteMe
                        // is true only when it equals the stored UUID. The UUID is read again for
                        // each item.
                        isWriteMe = sharedPrefRepository.getSharedPrefUserUUID() == userIdentifier
                    }
                }
                .filter {
                    !(reportedStoryIdList.contains(it.identifier)
                            || reportedUserList.contains(it.userIdentifier))
                }
        // requestPage echoes the caller's page, so the caller can match the result to its request.
        PageWrapper(
            requestPage = page,
            lastPage = apiResponse.maxPage,
            data = itemList
        )
    }.ApiBuilder()
            .refresh {
                sharedPrefRepository.refreshUserToken()
            }
            .build()

    /**
     * Returns at most five completed paper-receipt reviews whose reward payment date lies in the
     * window, latest payment first. Only page 1 is requested, so anything past the fifth item is
     * not returned. No refresh step is registered here.
     */
    override suspend fun getPaperReviewList(
        searchStartDate: Calendar,
        searchEndDate: Calendar
    ): ApiResult<List<PaperReviewHistoryItem>> = CoroutineApi {
        receiptReviewDataSource
                .getReceiptReviewEventList(
                    kinds = listOf(
                        "PAPER_RECEIPT_REVIEW"
                    ),
                    startDate = searchStartDate.formatISODateTime(),
                    endDate = searchEndDate.formatISODateTime(),
                    sortType = EnumReceiptReviewSortType.LATEST_REWARD_PAYMENT_COMPLETED_DATE,
                    rewardPaymentStatusFilter = listOf("COMPLETED"),
                    searchPeriodType = EnumReceiptReviewPeriodType.REWARD_PAYMENT_COMPLETED_DATE,
                    page = 1,
                    limit = 5
                ).data.map { item ->
                    item.toPaperReviewHistoryItem()
                }
    }.ApiBuilder().build()

    /**
     * Works on a deep copy, so the caller's item is left untouched and the returned copy carries
     * the new state. The branch follows the original item's isLiked: a liked item with 4 likes
     * calls delete and comes back with 3 likes and isLiked false.
     */
    override suspend fun changeReceiptReviewLike(
        receiptReviewItem: ReceiptReviewItem
    ): ApiResult<ReceiptReviewItem> = CoroutineApi {
        receiptReviewItem.deepCopy().apply {
            if (!receiptReviewItem.isLiked) {
                receiptReviewDataSource.postReceiptReviewLike(
                    receiptReviewIdentifier = receiptReviewItem.identifier
                )
                // The count changes only after the post call returns, so a failing request skips
                // the increment and the flag flip below.
                likeCount++
            } else {
                receiptReviewDataSource.deleteReceiptReviewLike(
                    receiptReviewIdentifier = receiptReviewItem.identifier
                )
                likeCount--
            }
            // Here isLiked is the copy's flag, which started equal to the original's, so flipping
            // it matches the branch just taken.
            isLiked = !isLiked
        }
    }
            .ApiBuilder()
            .refresh {
                sharedPrefRepository.refreshUserToken()
            }
            .build()

    /**
     * The Calendars are passed unformatted, with no store restriction and only completed rewards
     * counted. Unlike the like and post calls, no refresh step is registered.
     */
    override suspend fun getPaperReviewParticipationAnalysis(
        searchStartDate: Calendar,
        searchEndDate: Calendar
    ): ApiResult<ReceiptReviewParticipationAnalysis> = CoroutineApi {
        receiptReviewDataSource.getReceiptReviewParticipationAnalysis(
            searchStartDate = searchStartDate,
            searchEndDate = searchEndDate,
            advanceStoreIdentifier = null,
            kind = "PAPER_RECEIPT_REVIEW",
            statusFilterList = listOf("COMPLETED")
        )
    }.ApiBuilder()
            .build()

    /**
     * Both dates and the store are passed as null, so only the kind and the completed status
     * narrow this analysis.
     */
    override suspend fun getNaverReviewParticipationAnalysis():
            ApiResult<ReceiptReviewParticipationAnalysis> = CoroutineApi {
        receiptReviewDataSource.getReceiptReviewParticipationAnalysis(
            searchStartDate = null,
            searchEndDate = null,
            advanceStoreIdentifier = null,
            kind = EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW.name,
            statusFilterList = listOf("COMPLETED")
        )
    }.ApiBuilder()
            .build()

    override suspend fun postReceiptReview(
            advanceStoreIdentifier: String,
            kind: EnumReceiptReviewType,
            isAutoVerified: Boolean,
            imageUri: Uri,
            callOrderIdentifier: String?,
            receiptReviewTemplateIdentifier: String?,
            content: String?,
            isCapturedImg: Boolean,
            naverReviewStoreMatched: EnumReceiptReviewStoreNameCrawlingState?,
            publicStoreName: String?,
            naverReviewTicketIdentifier: String?
    ): ApiResult<PostReceiptReviewResult> = CoroutineApi {
        // A captured photo is treated as a local file at the URI's path and compressed. Any other
        // URI is read through the helper using the application context. Either branch yields a
        // pair of file name and request body.
        val imgFileNameAndPart =
            if(isCapturedImg) {
                File(imageUri.path.toString()).let {
                    Pair(it.name, it.compressImageToRequestBody())
                }
            } else {
                imageUriToFileNameAndRequestBody(
                    context = context,
                    uri = imageUri
                )
            }

        // The image goes in the form field "image_file", under the file name from the pair.
        val reqPostReviewFile = MultipartBody.Part.createFormData(
            "image_file",
            imgFileNameAndPart.first,
            imgFileNameAndPart.second
        )

        // The author identifier comes from the stored UUID, not from a parameter, so the review is
        // always posted as the current stored user.
        val userUUID = sharedPrefRepository.getSharedPrefUserUUID()

        // Enum values are sent as their name strings. A null store-match state leaves
        // storeNameMatchStatus null, and the other nullable arguments pass through unchanged.
        val requestPostReviewBody = RequestPostReview(
            userIdentifier = userUUID,
            advanceStoreIdentifier = advanceStoreIdentifier,
            callOrderIdentifier = callOrderIdentifier,
            kind = kind.name,
            isAutoVerified = isAutoVerified,
            receiptReviewTemplateIdentifier = receiptReviewTemplateIdentifier,
            content = content,
            storeNameMatchStatus = naverReviewStoreMatched?.name,
            publicStoreName = publicStoreName,
            placeReceiptReviewEventTicketIdentifier = naverReviewTicketIdentifier
        )

        val response =
            receiptReviewDataSource.postReceiptReview(requestPostReviewBody, reqPostReviewFile)
        response.toPostReceiptReviewResult()
    }.ApiBuilder().refresh {
        sharedPrefRepository.refreshUserToken()
    }.build()

    /**
     * Not wrapped in CoroutineApi, so a failure from the template request reaches the caller as an
     * exception.
     */
    override suspend fun getReviewTemplate(
            storeRewardStringList: List<String>?
    ): ReviewCopyContent {
        return receiptReviewDataSource
                .postCopyReviewTemplateCopy(storeRewardStringList)
                .toReviewCopyContent()
    }

    /**
     * Reuses the participation analysis for completed Naver place reviews in the window, and keeps
     * only its totalBenefits sum.
     */
    override suspend fun getSpecificDateReceiptEventRewardInfo(
        startDate: Calendar,
        endDate: Calendar
    ): Int {
        val response = receiptReviewDataSource.getReceiptReviewParticipationAnalysis(
            searchStartDate = startDate,
            searchEndDate = endDate,
            advanceStoreIdentifier = null,
            kind = EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW.name,
            statusFilterList = listOf("COMPLETED")
        )

        return response.totalBenefits
    }

    /**
     * Fetches a page of ten completed Naver place rewards, including the user identifier, sorted
     * and windowed by reward payment date.
     */
    override suspend fun getSpecificDateReceiptEventRewardHistoryItems(
        page: Int,
        startDate: Calendar,
        endDate: Calendar
    ): PageWrapper<List<ReceiptRewardHistoryItem>> {
        val itemListResponse = receiptReviewDataSource
            .getReceiptReviewEventList(
                kinds = listOf(
                    EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW.name
                ),
                containUserIdentifier = true,
                advanceStoreIdentifier = null,
                startDate = startDate.formatISODateTime(),
                endDate = endDate.formatISODateTime(),
                rewardPaymentStatusFilter = listOf("COMPLETED"),
                sortType = EnumReceiptReviewSortType.LATEST_REWARD_PAYMENT_COMPLETED_DATE,
                searchPeriodType = EnumReceiptReviewPeriodType.REWARD_PAYMENT_COMPLETED_DATE,
                page = page,
                limit = 10
            )

        // The first argument is true when the requested page is at or past maxPage. For example,
        // page 3 with maxPage 3 gives true.
        return PageWrapper(
            page >= itemListResponse.maxPage,
            itemListResponse.data.map { itemResponse ->
                itemResponse.toReceiptRewardHistoryItem()
            }
        )
    }

    /**
     * Passes search filters straight through. The reward states become their name strings, and a
     * null filter stays null.
     */
    override suspend fun getReceiptEventStoreList(
            latitude: Double,
            longitude: Double,
            distance: Int?,
            rewardRankFilter: List<EnumStoreReceiptReviewRewardState>?,
            keyword: String?,
            cursor: String?,
            limit: Int?
    ): CursorWrapper<List<ReceiptEventStoreSummary>> {
        val response = receiptReviewDataSource.getReceiptReviewStoreList(
            latitude = latitude,
            longitude = longitude,
            distance = distance,
            rewardRankFilter = rewardRankFilter?.map { it.name },
            keyword = keyword,
            cursor = cursor,
            limit = limit
        )

        // The first argument negates hasNext, so true means no more data. The returned cursor is
        // what the caller hands back to fetch the next chunk.
        return CursorWrapper(
            !response.hasNext,
            response.data.map { it.toReceiptEventStoreSummary() },
            response.cursor
        )
    }

    override suspend fun subscribePreStoreReceiptEventNotice(hostIdentifier: String) {
        receiptReviewDataSource.subscibePreStoreReceiptEventNotice(hostIdentifier)
    }

    override suspend fun getPreStoresHostInfo(
        preStoreIdentifiers: List<String>
    ): List<PreStoreReceiptReviewHostInfo> {
        // An empty list returns at once, so no request is sent for nothing.
        if (preStoreIdentifiers.isEmpty()) return emptyList()

        val response = receiptReviewDataSource.postFindReceiptReviewEventHosts(
            preStoreIdentifierList = preStoreIdentifiers
        )

        return response.hosts.map { it.toPreStoreReceiptReviewHostInfo() }

    }

    /**
     * Requests a new ticket for the host and returns only its identifier string.
     */
    override suspend fun getNaverReviewTicket(hostIdentifier: String): String {
        val response = receiptReviewDataSource.makeNaverReviewTicket(
            hostIdentifier = hostIdentifier
        )

        return response.identifier
    }

    /**
     * The fetch must come first because the save uses its policies. If the fetch throws, the save
     * never runs and any previously stored policies stay as they were.
     */
    override suspend fun getReceiptEventRewardInfoAndSave() {
        val infoResponse = receiptReviewDataSource.getReceiptReviewRewardInfo()

        receiptReviewDataSource.saveReceiptReviewRewardInfo(
            rewardPolicies = infoResponse.rewardPolicies
        )
    }

    /**
     * Counts stores within a fixed distance of 5000 for a single reward state. The result is
     * totalDataCount from the response, not the size of the returned list, so the null limit does
     * not cap the count.
     */
    override suspend fun getNaverReviewEventStoreCount(
        latitude: Double,
        longitude: Double,
        rewardState: EnumStoreReceiptReviewRewardState
    ): Int {
        val response = receiptReviewDataSource.getReceiptReviewStoreList(
            latitude = latitude,
            longitude = longitude,
            rewardRankFilter = listOf(rewardState.name),
            distance = 5000,
            keyword = null,
            cursor = null,
            limit = null
        )

        return response.totalDataCount
    }

    /**
     * Reads the stored dismiss time straight from the data source, without CoroutineApi wrapping
     * or token refresh.
     */
    override suspend fun getReceiptReviewPromotionPopupDismissTime(): Long {
        return receiptReviewDataSource.getReceiptReviewPromotionPopupDismissTime()
    }

    /**
     * Writes the dismiss time through the data source. The caller chooses the value, since none is
     * computed here.
     */
    override suspend fun setReceiptReviewPromotionPopupDismissTime(time: Long) {
        return receiptReviewDataSource.saveReceiptReviewPromotionPopupDismissTime(time)
    }
}
