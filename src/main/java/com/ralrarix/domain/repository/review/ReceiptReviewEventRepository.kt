/*
 * Declares the suspend operations that the receipt-review features call: store search by
 * coordinates, participation analysis, reward history, review listing and posting, likes, and a
 * stored popup dismiss time. Some operations wrap their result in ApiResult, while others return
 * plain values or nothing. Store search pages with a String cursor and returns a CursorWrapper.
 * Reward history and review lists page with an Int page number and return a PageWrapper.
 */
package com.ralrarix.domain.repository.review

import android.net.Uri
import com.ralrarix.domain.enumset.event.receiptevent.EnumReceiptReviewStoreNameCrawlingState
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
import com.ralrarix.domain.util.ApiResult
import java.util.Calendar

interface ReceiptReviewEventRepository {
    /**
     * storeRewardStringList is nullable, so a template can be requested without any reward
     * strings.
     */
    suspend fun getReviewTemplate(storeRewardStringList: List<String>?): ReviewCopyContent
    /**
     * Only latitude and longitude are required, since every filter and paging argument defaults to
     * null. The cursor and limit pick the page, and the result comes back wrapped in
     * CursorWrapper.
     */
    suspend fun getReceiptEventStoreList(
        latitude: Double,
        longitude: Double,
        distance: Int? = null,
        rewardRankFilter: List<EnumStoreReceiptReviewRewardState>? = null,
        keyword: String? = null,
        cursor: String? = null,
        limit: Int? = null
    ): CursorWrapper<List<ReceiptEventStoreSummary>>

    suspend fun subscribePreStoreReceiptEventNotice(hostIdentifier: String)
    suspend fun getPreStoresHostInfo(preStoreIdentifiers: List<String>): List<PreStoreReceiptReviewHostInfo>
    suspend fun getNaverReviewParticipationAnalysis(): ApiResult<ReceiptReviewParticipationAnalysis>
    /**
     * The Calendar pair bounds the searched period, and the result is wrapped in ApiResult.
     */
    suspend fun getPaperReviewParticipationAnalysis(
        searchStartDate: Calendar,
        searchEndDate: Calendar
    ): ApiResult<ReceiptReviewParticipationAnalysis>

    suspend fun getPaperReviewList(
        searchStartDate: Calendar,
        searchEndDate: Calendar,
    ): ApiResult<List<PaperReviewHistoryItem>>

    /**
     * Pages by an Int page over a Calendar start and end range, unlike the cursor-based store
     * search.
     */
    suspend fun getSpecificDateReceiptEventRewardHistoryItems(
        page: Int,
        startDate: Calendar,
        endDate: Calendar
    ): PageWrapper<List<ReceiptRewardHistoryItem>>

    /**
     * Takes the same start and end range as the history query but returns a bare Int with no
     * ApiResult wrapper.
     */
    suspend fun getSpecificDateReceiptEventRewardInfo(startDate: Calendar, endDate: Calendar): Int

    suspend fun getNaverReviewEventStoreCount(
        latitude: Double,
        longitude: Double,
        rewardState: EnumStoreReceiptReviewRewardState
    ): Int

    /**
     * When a caller passes only storeIdentifier and page, limit is 10.
     */
    suspend fun getReceiptReviewList(
        storeIdentifier: String,
        page: Int,
        limit: Int = 10
    ): ApiResult<PageWrapper<List<ReceiptReviewItem>>>

    /**
     * The last four parameters have defaults: isCapturedImg is true and the other three are null.
     * The three nullable arguments before them have no defaults, so callers must pass them, even
     * as null.
     */
    suspend fun postReceiptReview(
        advanceStoreIdentifier: String,
        kind: EnumReceiptReviewType,
        isAutoVerified: Boolean,
        imageUri: Uri,
        callOrderIdentifier: String?,
        receiptReviewTemplateIdentifier: String?,
        content: String?,
        isCapturedImg: Boolean = true,
        naverReviewStoreMatched: EnumReceiptReviewStoreNameCrawlingState? = null,
        publicStoreName: String? = null,
        naverReviewTicketIdentifier: String? = null
    ): ApiResult<PostReceiptReviewResult>

    /**
     * Takes the whole item and returns an ApiResult holding a ReceiptReviewItem.
     */
    suspend fun changeReceiptReviewLike(
        receiptReviewItem: ReceiptReviewItem
    ): ApiResult<ReceiptReviewItem>

    suspend fun getReceiptReviewEventActiveInfo(): ReceiptReviewEventActiveInfo
    /**
     * This getter and setPromotionPopupDismissTime below share one Long dismiss time.
     */
    suspend fun getReceiptReviewPromotionPopupDismissTime(): Long
    suspend fun setReceiptReviewPromotionPopupDismissTime(time: Long)
    suspend fun isReviewReceiptInMonth(): ApiResult<Boolean>
    suspend fun getReceiptEventRewardInfoAndSave()
    suspend fun getNaverReviewTicket(hostIdentifier: String): String
    suspend fun isRecentReviewSuccess(): ApiResult<Boolean>
}
