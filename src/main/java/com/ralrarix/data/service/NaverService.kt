/*
 * Declares two Retrofit GET calls for geocoding. One turns a free-text query into address results,
 * and the other turns a coordinate string into an address. Every argument is sent as a query
 * parameter.
 */
package com.ralrarix.data.service

import com.ralrarix.core.annotation.GsonData
import com.ralrarix.domain.serialized.common.ResponseNaverGeocode
import com.ralrarix.domain.serialized.common.ResponseNaverReverseGeocode
import retrofit2.http.GET
import retrofit2.http.Query

interface NaverService {

    @GsonData
    @GET("map-geocode/v2/geocode")
    suspend fun getAddressFromKeyword(
        @Query("query") query: String
    ): ResponseNaverGeocode

    @GsonData
    @GET("map-reversegeocode/v2/gc")
    suspend fun getReverseGeocode(
        @Query("coords") coords: String,
        @Query("orders") orders: String,
        @Query("output") output: String,
    ): ResponseNaverReverseGeocode
}
