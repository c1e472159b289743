/*
 * Fetches notices from NoticeService and runs each call on Dispatchers.IO, so callers may invoke
 * these suspend functions from the main thread. The popup and banner list calls send the guest
 * access token read from SharedPrefModule at call time, while the single-notice lookup sends only
 * the notice identifier.
 */
package com.ralrarix.data.datasource.notice

import com.ralrarix.data.service.notice.NoticeService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoticeDataSource @Inject constructor(
    private val noticeService: NoticeService
) {
    suspend fun getPopupNotices(): List<Notice> = withContext(Dispatchers.IO) {
        noticeService.getNoticePopupList(SharedPrefModule.authGuestAccessToken)
    }

    /**
     * All paging and filter arguments are nullable and passed through unchanged, so NoticeService
     * decides what a null means.
     */
    suspend fun getNotices(
        page: Int?, limit: Int?, exposure: Int?, kind: Int?, status: Int?
    ): List<ResponseNoticeBanner> = withContext(Dispatchers.IO) {
        noticeService.getBannerList(
            SharedPrefModule.authGuestAccessToken,
            page,
            limit,
            exposure,
            kind,
            status
        )
    }

    /**
     * Unlike the two list calls, this one passes no access token.
     */
    suspend fun getNoticeInfo(noticeIdentifier: String): Notice =
        withContext(Dispatchers.IO) {
            noticeService.getNoticeInfo(noticeIdentifier)
        }
}
