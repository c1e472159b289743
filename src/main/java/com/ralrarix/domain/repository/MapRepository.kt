/*
 * Declares map contracts in two groups: storing and reading SaveLocalData through methods named
 * for Room, and turning coordinates or text queries into addresses using Kakao- and Naver-shaped
 * responses. Every method suspends, so callers need a coroutine.
 */
package com.ralrarix.domain.repository

import com.ralrarix.domain.model.kakao.KakaoDetailAddress
import com.ralrarix.domain.model.kakao.KakaoKeyword
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.domain.serialized.common.ResponseNaverGeocode
import com.ralrarix.domain.serialized.common.ResponseNaverReverseGeocode
import com.ralrarix.domain.serialized.user.ResponseKaKaoLocalData

interface MapRepository {
    suspend fun setLocationInRoom(data: SaveLocalData)
    /**
     * The vararg lets one call store several locations; to pass an existing array, use the spread
     * operator, as in setLocationAllListInRoom(*array).
     */
    suspend fun setLocationAllListInRoom(vararg location: SaveLocalData)
    suspend fun getLocationFromRoom(): List<SaveLocalData>
    suspend fun getAddressFromLatLng(x: Double, y: Double): KakaoDetailAddress
    suspend fun getAddressFromLocal(query: String): ResponseKaKaoLocalData
    suspend fun getAddressFromKeyword(query: String): KakaoKeyword
    suspend fun getAddressNaver(query: String): ResponseNaverGeocode
    suspend fun getReverseGeocodeFromNaver(coords: String): ResponseNaverReverseGeocode
}
