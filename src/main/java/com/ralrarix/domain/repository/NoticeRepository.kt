/*
 * Declares suspend reads for notice popups, notice and event banner lists, a single notice, and a
 * filtered banner page.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.util.ApiResult

interface NoticeRepository {
    /**
     * This read alone returns a nullable list, so null must be handled apart from an empty list.
     */
    suspend fun getNoticePopUp(): List<Notice>?

    suspend fun getNoticeEventList(): ApiResult<List<ResponseNoticeBanner>>

    suspend fun getNoticeInfo(noticeIdentifier: String): Notice

    suspend fun getEventList(): ApiResult<List<ResponseNoticeBanner>>
    /**
     * Every filter is a nullable Int, and the list returns without an ApiResult wrapper.
     */
    suspend fun getBannerList(
        page: Int?,
        limit: Int?,
        exposure: Int?,
        kind: Int?,
        status: Int?
    ): List<ResponseNoticeBanner>
}
