package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.domain.model.kakao.KakaoDetailAddress
import com.ralrarix.domain.model.kakao.KakaoKeyword
import com.ralrarix.domain.serialized.user.ResponseKaKaoLocalData

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Kakao Local API calls. apiKey is sent unchanged as the Authorization header, so it must already
 * include the scheme prefix Kakao requires. A null query leaves the parameter out. For
 * coord2address, x is longitude and y is latitude.
 */
interface KakaoService {
    /**
     * 카카오 로컬 주소 검색 용 엔드포인트
     */
    @GsonData
    @GET("local/search/address.json")
    suspend fun getAddressFromLocal(
        @Header("Authorization") apiKey: String,
        @Query("query") query: String?,
    ): ResponseKaKaoLocalData

    /**
     * 카카오 로컬 장소 검색 용 엔드포인트
     */
    @GsonData
    @GET("local/search/keyword.json")
    suspend fun getAddressFromKeyWord(
        @Header("Authorization") apiKey: String,
        @Query("query") query: String?,
    ): KakaoKeyword

    /**
     * 카카오 로컬 경도 위도 검색을 통한 장소 명 검색 엔드포인트
     */
    @GsonData
    @GET("local/geo/coord2address.json")
    suspend fun getAddressFromLatLng(
        @Header("Authorization") apiKey: String,
        @Query("x") x: Double,
        @Query("y") y: Double,
    ): KakaoDetailAddress
}
