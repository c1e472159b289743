/*
 * Declares the store news endpoints as a Retrofit interface: loading a store's news, recording a
 * view, liking, unliking and sharing. Every method carries @UserAccessToken and also sends the
 * user's id in the X-User-Id header.
 */
package com.ralrarix.data.service.store

import com.ralrarix.core.annotation.UserAccessToken
import com.ralrarix.data.entity.response.news.ResponseStoreNews
import com.ralrarix.data.entity.response.news.ResponseStoreNewsShareInfo
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Like and unlike hit the same path and differ only by POST versus DELETE. In getStoreNews a null
 * cursor or limit is left out of the query. Methods without a return type discard the body but
 * still throw an HttpException on a non-2xx status.
 */
interface NewsService {
    // view 처리
    @UserAccessToken
    @POST("stores/{store_uuid}/store-news/view")
    suspend fun postViewStoreNews(
        @Path("store_uuid") storeId: String,
        @Header("X-User-Id") userId: String
    )

    // 스토어의 소식 불러오기
    @UserAccessToken
    @GET("stores/{store_uuid}/store-news")
    suspend fun getStoreNews(
        @Path("store_uuid") storeId: String,
        @Header("X-User-Id") userId: String,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: Int?
    ) : ResponseStoreNews

    // 좋아요 요청
    @UserAccessToken
    @POST("stores/store-news/{store_news_uuid}/like")
    suspend fun postLikeNews(
        @Path("store_news_uuid") storeNewsId: String,
        @Header("X-User-Id") userId: String
    )

    // 좋아요 취소
    @UserAccessToken
    @DELETE("stores/store-news/{store_news_uuid}/like")
    suspend fun deleteLikeNews(
        @Path("store_news_uuid") storeNewsId: String,
        @Header("X-User-Id") userId: String
    )

    // 공유 기능
    @UserAccessToken
    @POST("stores/store-news/{store_news_uuid}/share")
    suspend fun getShareInfoStoreNews(
        @Path("store_news_uuid") storeNewsId: String,
        @Header("X-User-Id") userId: String
    ): ResponseStoreNewsShareInfo
}
