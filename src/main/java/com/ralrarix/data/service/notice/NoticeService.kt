/*
 * Declares the Retrofit suspend calls for notice popups, a single notice and notice banners.
 * Because these are suspend functions with plain return types, a non-2xx reply is thrown as an
 * exception rather than returned as a value.
 */
package com.ralrarix.data.service.notice

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface NoticeService{
    /**
     * The guest token goes into the Authorization header exactly as given, so the caller must
     * include any scheme prefix.
     */
    @GsonData
    @GET("notices/popups")
    suspend fun getNoticePopupList(
        @Header("Authorization") guestToken: String,
    ): List<Notice>

    @GsonData
    @UserAccessToken
    @GET("notices/{notice_identifier}")
    suspend fun getNoticeInfo(
        @Path("notice_identifier") noticeIdentifier: String
    ): Notice

    /**
     * A null argument drops its query key, e.g. page 1 with every other filter null requests
     * notices?page=1.
     */
    @GsonData
    @GET("notices")
    suspend fun getBannerList(
        @Header("Authorization") accessToken: String,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("exposure") exposure: Int?,
        @Query("kind") kind: Int?,
        @Query("status") status: Int?
    ): List<ResponseNoticeBanner>
}
