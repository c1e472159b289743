/*
 * Supplies notices, banners and event lists by delegating to NoticeDataSource. The two event list
 * calls wrap the data source call in CoroutineApi and return an ApiResult. Their refresh step
 * renews the guest token through the shared preference repository.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.data.datasource.notice.NoticeDataSource
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.repository.NoticeRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.domain.util.CoroutineApi
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NoticeRepositoryImpl @Inject constructor(
    private val noticeDataSource: NoticeDataSource,
    @Named("SharedPref")
    private val sharedPrefRepository: SharedPrefRepository

) : NoticeRepository {

    override suspend fun getNoticePopUp(): List<Notice> = noticeDataSource.getPopupNotices()

    override suspend fun getBannerList(
        page: Int?,
        limit: Int?,
        exposure: Int?,
        kind: Int?,
        status: Int?
    ): List<ResponseNoticeBanner> {
        return noticeDataSource.getNotices(page, limit, exposure, kind, status)
    }

    override suspend fun getNoticeEventList(): ApiResult<List<ResponseNoticeBanner>> {
        // Requests page 1 with up to 50 items and no exposure filter, with kind and status both
        // set to 1.
        return CoroutineApi { noticeDataSource.getNotices(1, 50, null, 1, 1) }
            .ApiBuilder()
            .refresh { sharedPrefRepository.refreshGuestToken() }
            .build()

    }

    override suspend fun getEventList(): ApiResult<List<ResponseNoticeBanner>> {
        // Sends the same request as getNoticeEventList except that status is null, so the results
        // are not narrowed by status.
        return CoroutineApi { noticeDataSource.getNotices(1, 50, null, 1, null) }
            .ApiBuilder()
            .refresh { sharedPrefRepository.refreshGuestToken() }
            .build()
    }

    override suspend fun getNoticeInfo(noticeIdentifier: String): Notice {
        return noticeDataSource.getNoticeInfo(noticeIdentifier)
    }

}
